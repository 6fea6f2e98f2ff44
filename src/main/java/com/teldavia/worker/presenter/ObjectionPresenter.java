/*
 * Submits text from the view through updateObj, shows progress while the request runs, and reports
 * the outcome through setSuccess or setError.
 */
package com.teldavia.worker.presenter;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.ObjectionContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

import rx.Subscription;

public class ObjectionPresenter extends RxPresenter<ObjectionContract.View> implements ObjectionContract.Presenter {


    private HttpHelper mHttpHelper;
    @Inject
    public ObjectionPresenter(HttpHelper mHttpHelper){
        this.mHttpHelper =mHttpHelper;
    }
    @Override
    public void saveObject() {
        mView.showProgress();
        // Only the view's content is sent; the two remaining arguments are always empty strings.
        Subscription subscription = mHttpHelper.getRetrofit(WorkOrderApis.class).updateObj(App.getInstance().getToken(),mView.getContent(),"","").compose(RxUtils.normalSchedulers()).subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
            @Override
            public void onSuccess(JsonDataResponse<JsonObject> response) {
                mView.dismissProgress();
                // Server result code 1 means accepted, and any other code passes the server's
                // message to the view. A transport failure falls to the fail action below, which
                // shows a fixed message.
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
                mView.setError("提交失败");
            }
        });
        addSubscrebe(subscription);

    }
}
