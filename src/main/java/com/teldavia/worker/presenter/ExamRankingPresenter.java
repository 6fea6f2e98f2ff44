/*
 * Loads the exam ranking list for a given month and switches the view between loading, content and
 * empty states. The request uses the account Retrofit service with the user token from App, and
 * the subscription is kept through addSubscrebe.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.ExamRankingBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.ExamRankingContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class ExamRankingPresenter extends RxPresenter<ExamRankingContract.View> implements ExamRankingContract.Presenter {
    private HttpHelper mHttpHelper;

    @Inject
    public ExamRankingPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getRankingList(String month) {
        // The loading state is shown only when the view reports a first refresh; later calls skip
        // it, and both callbacks call stopRefresh either way.
        if (mView.isFirstRefresh()) {
            mView.showLoading();
        }
        addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class)
                .getExamRankingList(App.getInstance().getToken(), month)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<ExamRankingBean>>>() {
                               @Override
                               public void onSuccess(JsonDataResponse<List<ExamRankingBean>> response) {
                                   mView.stopRefresh();
                                   List<ExamRankingBean> data = response.getData();
                                   // An empty list shows the empty state with an empty message,
                                   // e.g. for a month with no results; a non-empty list is handed
                                   // to showRankingList and then the content state is shown, in
                                   // that order.
                                   if (data.isEmpty()) {
                                       mView.showEmpty("");
                                   } else {
                                       mView.showRankingList(data);
                                       mView.showContent();
                                   }
                               }
                           }, new WebFailAction() {
                               @Override
                               public void onFailHandEnd() {
                                   // A failed request also ends in the empty state, with a fixed
                                   // message instead of error details, so failure and no data look
                                   // the same to the user.
                                   mView.stopRefresh();
                                   mView.showEmpty("暂无当前月份成绩");
                               }
                           }
                ));
    }
}
