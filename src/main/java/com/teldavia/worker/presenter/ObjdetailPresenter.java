/*
 * Fetches a detail record for the view and submits a confirmation for it, both keyed by the code
 * the view reports through getCode(). Each call sends the session token from App, runs the request
 * through RxUtils.normalSchedulers(), and registers the subscription with addSubscrebe. Loading
 * hands the returned bean straight to the view. Confirming shows progress and maps the server's
 * result code to setSuccess or setError.
 */
package com.teldavia.worker.presenter;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.ObjdetailBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.ObjdetailContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

import rx.Subscription;

public class ObjdetailPresenter extends RxPresenter<ObjdetailContract.View> implements ObjdetailContract.Presenter {

    private HttpHelper mHttpHelper;
    @Inject
    public ObjdetailPresenter(HttpHelper mHttpHelper){
        this.mHttpHelper =mHttpHelper;
    }

    @Override
    public void getObjdetial() {
        // The code is read from the view when the call is made, so the view must already know
        // which record it shows.
        Subscription subscription = mHttpHelper.getRetrofit(WorkOrderApis.class).getObjDetail(App.getInstance().getToken(),mView.getCode()).compose(RxUtils.normalSchedulers()).subscribe(new WebSuccessAction<JsonDataResponse<ObjdetailBean>>() {
            @Override
            public void onSuccess(JsonDataResponse<ObjdetailBean> response) {
                // The payload is passed through as returned, so a null payload reaches the view
                // unchanged.
                mView.setObjdetail(response.getData());

            }
        }, new WebFailAction() {
            @Override
            public void onFailHandEnd() {
            }
        });
        addSubscrebe(subscription);
    }

    @Override
    public void objConfirm(String auditStatusId, String code) {
        mView.showProgress();
        // Sends auditStatusId together with the code the view reports at call time.
        Subscription subscription = mHttpHelper.getRetrofit(WorkOrderApis.class).objConfirm(App.getInstance().getToken(), auditStatusId,mView.getCode()).compose(RxUtils.normalSchedulers()).subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
            @Override
            public void onSuccess(JsonDataResponse<JsonObject> response) {
                mView.dismissProgress();
                // A successful transport is not enough: only result code 1 counts as confirmed,
                // and any other code shows the server's own message.
                if(response.getCode()== 1){
                    mView.setSuccess();
                }else{
                    mView.setError(response.getMessage());
                }
            }
        }, new WebFailAction() {
            @Override
            public void onFailHandEnd() {
                mView.dismissProgress();
                // A network or handler failure shows a fixed message in place of a server one.
                mView.setError("失败");
            }
        });
        addSubscrebe(subscription);

    }
}
