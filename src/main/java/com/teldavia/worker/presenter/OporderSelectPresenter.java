/*
 * Fetches the operation orders available to the user and saves the chosen one against the view's
 * work code. Each call shows progress, sends a request with the app token, and hands the
 * subscription to addSubscrebe. On success it dismisses progress and then passes the server's data
 * to the view; on failure it only dismisses progress. The save reads mView.getWorkCode() rather
 * than getCode(), and it returns the server's save result to the view.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.OporderSaveResultBean;
import com.teldavia.worker.model.bean.OporderSelectBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OporderSelectContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class OporderSelectPresenter extends RxPresenter<OporderSelectContract.View> implements OporderSelectContract.Presenter {

    private HttpHelper mHttpHelper;

    @Inject
    public OporderSelectPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    /**
     * Only the token is needed here. The list from result.getData() is passed on as it is, so the
     * view gets null if the response carries no data.
     */
    @Override
    public void getOporderList() {
        mView.showProgress();
        addSubscrebe(
                mHttpHelper.getRetrofit(WorkOrderApis.class)
                        .getOporderList(App.getInstance().getToken())
                        .compose(RxUtils.normalSchedulers())
                        .subscribe(new WebSuccessAction<JsonDataResponse<List<OporderSelectBean>>>() {
                            @Override
                            public void onSuccess(JsonDataResponse<List<OporderSelectBean>> result) {
                                mView.dismissProgress();
                                mView.showOporderList(result.getData());
                            }
                        }, new WebFailAction() {
                            @Override
                            public void onFailHandEnd() {
                                mView.dismissProgress();
                            }
                        })
        );
    }

    /**
     * operationCode is the selected order. The view's work code is read when the request is built,
     * and "1" is sent unchanged before it.
     */
    @Override
    public void saveOporder(String operationCode) {
        mView.showProgress();
        addSubscrebe(
                mHttpHelper.getRetrofit(WorkOrderApis.class)
                        .saveOporderSelect(App.getInstance().getToken(), "1", mView.getWorkCode(), operationCode)
                        .compose(RxUtils.normalSchedulers())
                        .subscribe(new WebSuccessAction<JsonDataResponse<OporderSaveResultBean>>() {
                            @Override
                            public void onSuccess(JsonDataResponse<OporderSaveResultBean> result) {
                                mView.dismissProgress();
                                // The OporderSaveResultBean payload is forwarded to the view, and
                                // it may be null if no data came back.
                                mView.showSaveSuccess(result.getData());
                            }
                        }, new WebFailAction() {
                            @Override
                            public void onFailHandEnd() {
                                mView.dismissProgress();
                            }
                        })
        );
    }
}
