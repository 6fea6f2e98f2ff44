/*
 * Fetches the safety steps for one work order and hands the raw response to the view. Progress
 * shows before the request and is dismissed on both outcomes, but only success calls the view back
 * with data.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.OrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.SafeMeasureContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class SafeMeasurePresenter extends RxPresenter<SafeMeasureContract.View> implements
        SafeMeasureContract.Presenter {
    private HttpHelper mHttpHelper;

    @Inject
    public SafeMeasurePresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getSafetyStep(String workOrderCode) {
        mView.showProgress();
        String acsToken = App.getInstance().getAcsToken();
        // The response type is the raw JsonDataResponse, so reading the step data is left to the
        // view. The access token goes as a Bearer header next to the work order code.
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class).getSafetyStep("Bearer "
                + acsToken, workOrderCode).compose(RxUtils.<JsonDataResponse>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse>() {
                    @Override
                    public void onSuccess(JsonDataResponse response) {
                        mView.dismissProgress();
                        mView.getSafetyStepSuccess(response);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // A failure only hides the progress indicator, so the view gets no
                        // callback and keeps whatever it showed before.
                        mView.dismissProgress();
                    }
                }));
    }
}
