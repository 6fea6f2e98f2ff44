/*
 * Requests the equipment list for one station and passes its data to the view. The call goes
 * through the power Retrofit service with the "Bearer "-prefixed access token and the user token,
 * and the subscription is kept through addSubscrebe from RxPresenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.EquipmentListBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.PowerApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.ElectDevicesContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class ElectDevicesPresenter extends RxPresenter<ElectDevicesContract.View> implements ElectDevicesContract.Presenter {
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public ElectDevicesPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        mHttpHelper = httpHelper;
        mRealmHelper = realmHelper;
    }

    @Override
    public void getDevicesList(String stationCode) {
        String token = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();
        // The fixed values 1 and 999 are sent unchanged on every call, so stationCode is the only
        // caller-supplied argument; both tokens are read from App at call time.
        addSubscrebe(mHttpHelper.getRetrofitPower(PowerApis.class)
                .getEquipmentList("Bearer " + acsToken, token, 1, 999, stationCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<EquipmentListBean>>() {
                               @Override
                               public void onSuccess(JsonDataResponse<EquipmentListBean> response) {
                                   // The whole EquipmentListBean from the response goes to the
                                   // view as received.
                                   mView.showDevicesList(response.getData());
                               }
                           }, new WebFailAction() {
                               // Nothing happens on failure, so the view keeps whatever it showed
                               // before the request.
                               @Override
                               public void onFailHandEnd() {
                               }
                           }

                ));
    }

}
