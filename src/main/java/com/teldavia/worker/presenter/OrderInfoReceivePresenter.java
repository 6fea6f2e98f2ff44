/*
 * Loads and accepts a work order for the receiving screen through the work-order Retrofit service,
 * sending only the access token as a Bearer credential. getWorkOrderInfo fetches the details for a
 * code and state and hands the data bean to showReceiveInfo, and receiveWorkOrder posts the
 * acceptance. Both show progress first and dismiss it on success or failure. The view must be
 * attached before either call, since mView is used at once.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.OrderReceiveBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.OrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OrderInfoReceiveContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OrderInfoReceivePresenter extends RxPresenter<OrderInfoReceiveContract.View> implements OrderInfoReceiveContract.Presenter {
    private HttpHelper mHttpHelper;

    @Inject
    public OrderInfoReceivePresenter(HttpHelper httpHelper) {
        mHttpHelper = httpHelper;
    }

    /**
     * Passes the state ID through unchanged with the code; on failure the view receives no data
     * and only the indicator is hidden.
     */
    @Override
    public void getWorkOrderInfo(String workCode, int stateID) {
        mView.showProgress();
        String acsToken = App.getInstance().getAcsToken();
        this.addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .getWorkOrderReceiveInfo("Bearer " + acsToken, workCode, stateID)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<OrderReceiveBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<OrderReceiveBean> response) {
                        mView.dismissProgress();
                        mView.showReceiveInfo(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void receiveWorkOrder(String workCode, int stateID, String comment) {
        mView.showProgress();
        String acsToken = App.getInstance().getAcsToken();

        // Building the body as a map keeps stateID as a boxed Integer rather than text, unlike
        // signWorkOrder in the sign presenter, which sends it as a form string.
        Map<String, Object> params = new HashMap<>();
        params.put("workOrderCode", workCode);
        params.put("stateID", stateID);
        params.put("comment", comment);

        this.addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .receiveWorkOrder("Bearer " + acsToken, params)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> response) {
                        mView.dismissProgress();
                        // The CommanBean in the response is not read; on success the view always
                        // gets the same fixed empty string.
                        mView.receiveWorkOrderSuccess("");
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }
}
