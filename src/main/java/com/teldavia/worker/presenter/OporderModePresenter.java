/*
 * Sends an operation-type choice to the work-order API, keyed by the view's code, and tells the
 * view when it has been saved. saveOporder shows progress and builds the request from the app
 * token and the view code. It hands the subscription to addSubscrebe. On success the progress
 * indicator is dismissed and then success is reported. On failure only the indicator is dismissed.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.OporderPersonBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OporderModeContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Sends the operation type for the view's current code. mList is never filled or read in this
 * class.
 */
public class OporderModePresenter extends RxPresenter<OporderModeContract.View> implements OporderModeContract.Presenter {

    private HttpHelper mHttpHelper;
    private List<OporderPersonBean> mList = new ArrayList<>();

    @Inject
    public OporderModePresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    /**
     * mView must already be attached, because it is used at once. getCode() is read while the
     * request is built, so a later change to the view's code has no effect on this request.
     */
    @Override
    public void saveOporder(String operationType) {
        mView.showProgress();
        // The literal "1" is sent unchanged as the second request argument, ahead of the view code
        // and operationType.
        addSubscrebe(
                mHttpHelper.getRetrofit(WorkOrderApis.class)
                        .saveOporderMode(App.getInstance().getToken(), "1", mView.getCode(), operationType)
                        .compose(RxUtils.normalSchedulers())
                        .subscribe(new WebSuccessAction<JsonDataResponse>() {
                            @Override
                            public void onSuccess(JsonDataResponse result) {
                                mView.dismissProgress();
                                mView.showSaveSuccess();
                            }
                        }, new WebFailAction() {
                            @Override
                            public void onFailHandEnd() {
                                // No view method reports the error on this path. The progress
                                // indicator is simply closed.
                                mView.dismissProgress();
                            }
                        })
        );
    }
}
