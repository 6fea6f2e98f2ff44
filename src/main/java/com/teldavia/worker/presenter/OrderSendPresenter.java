/*
 * Loads the users an order can be sent to for an alarm code, and sends an order to the chosen user
 * with a remark. Both requests get the AccountApis client from the injected HttpHelper, send the
 * app token, and hand their subscription to addSubscrebe from RxPresenter. Results and progress go
 * straight to mView, so a view must be set before either method is called.
 */
package com.teldavia.worker.presenter;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.LiableUserBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OrderSendContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class OrderSendPresenter extends RxPresenter<OrderSendContract.View> implements OrderSendContract.Presenter {
    /**
     * Set once by the constructor; each request asks it for a fresh AccountApis client.
     */
    private HttpHelper mHttpHelper;

    @Inject
    public OrderSendPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    /**
     * Loads candidate users for alarmCode. The server's list goes to the view as received, with no
     * filtering or sorting here.
     */
    @Override
    public void getSendUserList(String alarmCode) {
        // The literals true and "turn" are sent unchanged with the token and alarm code, and no
        // progress indicator is shown for this request.
        addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class).getLiableUserList(App.getInstance().getToken(), alarmCode, true, "turn")
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<LiableUserBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<LiableUserBean>> data) {
                        List<LiableUserBean> list = data.getData();
                        mView.showUserList(list);
                    }
                }, new WebFailAction() {
                    // Failure calls no view method, so the view gets no error signal from here.
                    @Override
                    public void onFailHandEnd() {
                    }
                }));
    }

    @Override
    public void orderSend(String orderCode, String userCode, String remark) {
        // Progress is shown before subscribing and dismissed in both the success and the failure
        // handler, so every finished request clears it.
        mView.showProgress();
        // The fixed "6" is sent right after the token, followed by the order code, target user
        // code and remark in that order.
        addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class).orderSend(App.getInstance().getToken(), "6", orderCode, userCode, remark)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> data) {
                        // The response body is not read; the spinner is dismissed first, then
                        // sendSuccess tells the view the order went through.
                        mView.dismissProgress();
                        mView.sendSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }


}
