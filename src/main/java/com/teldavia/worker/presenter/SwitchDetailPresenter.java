/*
 * Loads switch detail and updates a pre-test date, each as one network request bracketed by
 * showProgress and dismissProgress on the view. getSwitchDetail uses the plain token from App.
 * updatePreTestDate sends the ACS token as a Bearer header alongside the plain token. Success and
 * failure each end in their own view callback, and the subscription is passed to addSubscrebe.
 */
package com.teldavia.worker.presenter;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.SwitchDetailNewBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.PowerApis;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.SwitchDetailContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class SwitchDetailPresenter extends RxPresenter<SwitchDetailContract.View>
        implements SwitchDetailContract.Presenter{

    /**
     * Source of the Retrofit services; each method picks a different service through getRetrofit
     * or getRetrofitPower.
     */
    private HttpHelper mHttpHelper;

    @Inject
    public SwitchDetailPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getSwitchDetail(String id) {
        // Shown before the request and dismissed in both callbacks, so the indicator never
        // outlives the call.
        mView.showProgress();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getSwitchDetail(App.getInstance().getToken(), id)
                .compose(RxUtils.<JsonDataResponse<SwitchDetailNewBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<SwitchDetailNewBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<SwitchDetailNewBean> response) {
                        mView.dismissProgress();
                        // The data is handed to the view as received, with no null or empty check
                        // here.
                        mView.setSwitchDetailInfo(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void updatePreTestDate(String code, String preTestDate) {
        mView.showProgress();
        // Two different credentials are read from App: getToken goes as the device token and
        // getAcsToken as the Bearer credential.
        String device_token = App.getInstance().getToken();
        String token = App.getInstance().getAcsToken();
        // "Bearer " plus the token forms the authorization value; the argument order follows the
        // PowerApis signature.
        addSubscrebe(mHttpHelper.getRetrofitPower(PowerApis.class)
                .updatePreTestDate(code, "Bearer " + token, device_token, preTestDate)
                .compose(RxUtils.<JsonDataResponse<JsonObject>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        mView.dismissProgress();
                        // The response body is not inspected; any success counts as an applied
                        // update.
                        mView.dateUpdated();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        // Progress is dismissed before the failure is reported, matching the
                        // success path.
                        mView.dateUpdateFailed();
                    }
                }));
    }
}
