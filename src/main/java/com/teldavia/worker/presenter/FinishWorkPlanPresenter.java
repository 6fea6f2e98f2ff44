/*
 * Submits the completion of a work plan. finishPlan takes the current token from App and sends it
 * through the WorkOrderApis finishPlan call, together with the plan id, a fixed "1", the remark
 * and a map of multipart image parts, and then reports the outcome to the view. The progress
 * indicator goes up before the request is built and comes down on both the success path and the
 * failure path, followed by saveSuccess or saveError.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.FinishWorkPlanContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class FinishWorkPlanPresenter extends RxPresenter<FinishWorkPlanContract.View> implements FinishWorkPlanContract.Presenter {

    private HttpHelper mHttpHelper;

    @Inject
    public FinishWorkPlanPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void finishPlan(String id, String remark, Map<String, RequestBody> image) {
        // Progress is shown before the request exists, so each handler below has to dismiss it, or
        // the indicator stays up after the call ends.
        mView.showProgress();
        String accessToken = App.getInstance().getToken();
        // The subscription goes to addSubscrebe so the presenter holds on to it. The literal "1"
        // always sits between the id and the remark in the call.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .finishPlan(accessToken, id, "1", remark, image)
                .compose(RxUtils.<JsonDataResponse>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse>() {
                    @Override
                    public void onSuccess(JsonDataResponse response) {
                        mView.dismissProgress();
                        mView.saveSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // Failure dismisses progress before saveError, in the same order as the
                        // success path, so the indicator is cleared on either outcome.
                        mView.dismissProgress();
                        mView.saveError();
                    }
                }));
    }
}
