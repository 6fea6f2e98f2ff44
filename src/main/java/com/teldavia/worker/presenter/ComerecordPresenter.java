/*
 * Loads the come records for one trans code and work time, both read from the attached view at
 * call time, and passes the server's list to showComerecord. The request sends App's token, runs
 * through the shared normalSchedulers pipeline, and its Subscription is kept through addSubscrebe.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.ComeRecordBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.ComerecordContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ComerecordPresenter extends RxPresenter<ComerecordContract.View> implements ComerecordContract.Presenter {

    private HttpHelper mHttpHelper;

    @Inject
    public ComerecordPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getComerecord() {
        // Both parameters are pulled from the view on each call, so the view must already hold the
        // current trans code and work time when getComerecord runs.
        String transCode = mView.getTransCode();
        String workTime = mView.getworkTime();
        String token = App.getInstance().getToken();
        Subscription subscription = mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getComerecord(token, transCode, workTime)
                .compose(RxUtils.<JsonDataResponse<List<ComeRecordBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<ComeRecordBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<ComeRecordBean>> response) {
                        mView.showComerecord(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                });
        // Registering the subscription lets the RxPresenter base hold it alongside the presenter's
        // other requests.
        addSubscrebe(subscription);
    }
}
