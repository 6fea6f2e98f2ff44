/*
 * Loads one piece of equipment's details and changes its state, reporting each result to the view.
 * Both methods read tokens from App, call the power Retrofit service, apply
 * RxUtils.normalSchedulers and register the subscription through addSubscrebe; neither request
 * depends on the other having run.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.EquipmentInfoBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.PowerApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.EquipmentContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class EquipmentPresenter extends RxPresenter<EquipmentContract.View> implements EquipmentContract.Presenter {
    /**
     * Shared by both requests; assigned only in the injecting constructor.
     */
    private HttpHelper mHttpHelper;

    @Inject
    public EquipmentPresenter(HttpHelper httpHelper) {
        mHttpHelper = httpHelper;
    }

    @Override
    public void getEquipmentInfo(String equipmentId) {
        String token = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();
        // The details request sends the "Bearer "-prefixed access token, the user token and
        // equipmentId; the response data goes straight to showEquipmentInfo.
        addSubscrebe(mHttpHelper.getRetrofitPower(PowerApis.class)
                .getEquipmentInfo("Bearer " + acsToken, token, equipmentId)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<EquipmentInfoBean>>() {
                               @Override
                               public void onSuccess(JsonDataResponse<EquipmentInfoBean> response) {
                                   mView.showEquipmentInfo(response.getData());
                               }
                           }, new WebFailAction() {
                               // On failure nothing is shown, so the view keeps its previous
                               // content.
                               @Override
                               public void onFailHandEnd() {
                               }
                           }

                ));
    }

    @Override
    public void updateDeviceState(String equipmentId, int state) {
        String thisToken = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();
        // This request passes just the "Bearer "-prefixed access token, equipmentId and the int
        // state as given; the state is not range-checked here.
        addSubscrebe(mHttpHelper.getRetrofitPower(PowerApis.class).updateDeviceState("Bearer " + acsToken, equipmentId, state)
                .compose(RxUtils.normalSchedulers()).
                        subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                                      @Override
                                      public void onSuccess(JsonDataResponse<CommanBean> response) {
                                          // The CommanBean from the response is forwarded to the
                                          // view; a failure, as with the details request, leaves
                                          // the view untouched.
                                          mView.updateDeviceStateSuccess(response.getData());
                                      }
                                  }, new WebFailAction() {
                                      @Override
                                      public void onFailHandEnd() {

                                      }
                                  }
                        ));
    }
}
