/*
 * Loads the complaint list and moves the view between its loading, content, empty and
 * network-error states. One request with App's token fetches the list. On success, an empty list
 * leads to the empty state and a non-empty one to the list and content state; any failure stops
 * the refresh and shows a network error.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.ComplainBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.ComplainListContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ComplainListPresenter extends RxPresenter<ComplainListContract.View>
        implements ComplainListContract.Presenter {

    private HttpHelper mHttpHelper;

    @Inject
    public ComplainListPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getFeedbackList() {
        // Only the first refresh switches the view to the loading state.
        if (mView.isFirstRefresh()) {
            mView.showLoading();
        }
        String token = App.getInstance().getToken();
        // The call passes the fixed arguments 8, 100 and 0 on every load, so each refresh repeats
        // the same request and no paging state is kept here.
        Subscription subscription = mHttpHelper.getRetrofit(AccountApis.class)
                .getComplainList(token, 8, 100, 0)
                .compose(RxUtils.<JsonDataResponse<ComplainBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<ComplainBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<ComplainBean> response) {
                        List<ComplainBean.ListBean> list = response.getData().getList();
                        // The empty branch stops the refresh indicator and shows the empty state
                        // with a blank message.
                        if (list.isEmpty()) {
                            mView.stopRefresh();
                            mView.showEmpty("");
                        } else {
                            mView.showFeedbackList(list);
                            mView.showContent();
                        }
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.stopRefresh();
                        mView.showNetworkError();
                    }
                });
        addSubscrebe(subscription);
    }
}
