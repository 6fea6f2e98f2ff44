/*
 * Loads one record's details by its record code and passes them to the view while a progress
 * indicator is shown. The indicator appears before the request and is dismissed on both success
 * and failure. Only success calls setRecordDetailInfo, so a failed load leaves whatever the view
 * was already showing.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.RecordDetailBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.RecordDetailContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

import rx.Subscription;

public class RecordDetailPresenter extends RxPresenter<RecordDetailContract.View> implements RecordDetailContract.Presenter {

    private HttpHelper mHttpHelper;

    @Inject
    public RecordDetailPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getRecordDetail(String recordCode) {
        mView.showProgress();
        // The raw token goes out as-is, with no "Bearer " prefix, through the getRetrofit
        // accessor.
        String token = App.getInstance().getToken();
        Subscription subscription = mHttpHelper.getRetrofit(WorkOrderApis.class).getRecordDetail(token,recordCode)
                .compose(RxUtils.<JsonDataResponse<RecordDetailBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<RecordDetailBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<RecordDetailBean> response) {
                        mView.dismissProgress();
                        mView.setRecordDetailInfo(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                });
        addSubscrebe(subscription);
    }
}
