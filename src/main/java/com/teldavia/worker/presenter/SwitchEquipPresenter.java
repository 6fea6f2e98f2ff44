/*
 * Backs the equipment filter step of the power-off flow. getEquipValues queries PowerApis with the
 * ACS token as a Bearer header and the device token, and returns the list to the view tagged with
 * the requested type. getTransList fetches a list with the ACS token and, whether the call
 * succeeds or fails, ends the view's progress and pull-to-refresh state. The subscriptions are
 * passed to addSubscrebe.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.SwitchEquipmentBean;
import com.teldavia.worker.model.bean.TransRoomBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.PowerApis;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.SwitchEquipContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 拉闸断电 设备筛选页面业务
 */
public class SwitchEquipPresenter extends RxPresenter<SwitchEquipContract.View> implements SwitchEquipContract.Presenter {

    /**
     * Source of the Power and User Retrofit services used below.
     */
    private HttpHelper mHttpHelper;

    @Inject
    public SwitchEquipPresenter(HttpHelper httpHelper) {
        mHttpHelper = httpHelper;
    }

    @Override
    public void getEquipValues(String transCode, final String type) {
        String device_token = App.getInstance().getToken();
        String token = App.getInstance().getAcsToken();
        // The ACS token is prefixed with "Bearer " while the device token is passed bare.
        addSubscrebe(mHttpHelper.getRetrofitPower(PowerApis.class).selectRealValue("Bearer " + token, device_token, transCode, type)
                .compose(RxUtils.<JsonDataResponse<List<SwitchEquipmentBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<SwitchEquipmentBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<SwitchEquipmentBean>> response) {
                        mView.dismissProgress();
                        // The list goes to the view unchanged, with no empty check here.
                        mView.showEquipValues(response.getData(), type);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void getTransList() {
        // The loading state appears only on the first refresh; later refreshes rely on
        // showProgress and the refresh indicator.
        if (mView.isFirstRefresh())
            mView.showLoading();
        mView.showProgress();
        addSubscrebe(mHttpHelper.getRetrofitUser(WorkOrderApis.class)
                .getTransList(App.getInstance().getAcsToken())
                .compose(RxUtils.<JsonDataResponse<List<TransRoomBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TransRoomBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<TransRoomBean>> response) {
                        mView.dismissProgress();
                        // Both callbacks end progress and refresh identically, so the view leaves
                        // its refreshing state either way.
                        mView.stopRefresh();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.stopRefresh();
                    }
                }));
    }
}
