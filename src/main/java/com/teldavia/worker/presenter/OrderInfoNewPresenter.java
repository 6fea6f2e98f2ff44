/*
 * Presenter for the new-order detail screen: it forwards the view's requests about one ticket to
 * OrderApis and reports the results back to the view. Each method reads the access token from App
 * and sends it with a "Bearer " prefix through the injected HttpHelper. It then registers the
 * Subscription with addSubscrebe so the RxPresenter base holds it. Most methods bracket the call
 * with showProgress and dismissProgress, but the authority check does not. The agree and cancel
 * calls hand the whole response to the view rather than its data.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.OrderInfoNewOrderBean;
import com.teldavia.worker.model.bean.OrderStateBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.OrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OrderInfoNewContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class OrderInfoNewPresenter extends RxPresenter<OrderInfoNewContract.View>  implements OrderInfoNewContract.Presenter {

    /**
     * Supplied once by the injected constructor; every request in this class builds its OrderApis
     * from it.
     */
    private HttpHelper mHttpHelper;

    @Inject
    public OrderInfoNewPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }


    /**
     * Loads the ticket's state list for stateID and passes the response's data, a list of
     * OrderStateBean.DataBean, to showOrderState.
     */
    @Override
    public void getOrderState(String ticketCode, int stateID) {
        mView.showProgress();
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .getWorkOrderState("Bearer " + acsToken, ticketCode, stateID)
                .compose(RxUtils.<JsonDataResponse<List<OrderStateBean.DataBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<OrderStateBean.DataBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<OrderStateBean.DataBean>> listJsonDataResponse) {
                        mView.dismissProgress();
                        mView.showOrderState(listJsonDataResponse.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    /**
     * Never calls showProgress. Success still calls dismissProgress and then
     * getIsHaveAuthoritySuccess, while failure only calls getIsHaveAuthorityFailed and leaves
     * progress as it was.
     */
    @Override
    public void isHaveAuthority( String ticketCode) {
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .isHaveAuthority("Bearer " + acsToken, ticketCode)
                .compose(RxUtils.<JsonDataResponse<CommanBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> commanBeanJsonDataResponse) {
                        mView.dismissProgress();
                        mView.getIsHaveAuthoritySuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.getIsHaveAuthorityFailed();
                    }
                }));
    }

    /**
     * Fetches the ticket's details and passes only the data part, an
     * OrderInfoNewOrderBean.DataBean, to showNewOrderInfo.
     */
    @Override
    public void getNewOrderInfo(String ticketCode) {
        mView.showProgress();
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .getNewOrderInfo("Bearer " + acsToken, ticketCode)
                .compose(RxUtils.<JsonDataResponse<OrderInfoNewOrderBean.DataBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<OrderInfoNewOrderBean.DataBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<OrderInfoNewOrderBean.DataBean> orderInfoNewOrderBeanJsonDataResponse) {
                        mView.dismissProgress();
                        mView.showNewOrderInfo(orderInfoNewOrderBeanJsonDataResponse.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    /**
     * tureOrFalse is not sent to the server; the callback holds it and hands it back unchanged,
     * with the raw response, to getIsAgreeSuccess. Failure dismisses progress before calling
     * getIsAgreeFailed.
     */
    @Override
    public void getIsAgree(String ticketCode, final boolean tureOrFalse) {
        mView.showProgress();
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .getIsAgree("Bearer " + acsToken, ticketCode)
                .compose(RxUtils.<JsonDataResponse>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse>() {
                    @Override
                    public void onSuccess(JsonDataResponse jsonDataResponse) {
                        mView.dismissProgress();
                        mView.getIsAgreeSuccess(jsonDataResponse,tureOrFalse);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.getIsAgreeFailed();
                    }
                }));
    }

    /**
     * Cancels the ticket. On success the whole untyped response goes to cancelWorkOrderSuccess; on
     * failure only progress is dismissed.
     */
    @Override
    public void cancelWorkOrder(String ticketCode) {
        mView.showProgress();
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .cancelWorkOrder("Bearer " + acsToken, ticketCode)
                .compose(RxUtils.<JsonDataResponse>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse>() {
                    @Override
                    public void onSuccess(JsonDataResponse jsonDataResponse) {
                        mView.dismissProgress();
                        mView.cancelWorkOrderSuccess(jsonDataResponse);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }
}
