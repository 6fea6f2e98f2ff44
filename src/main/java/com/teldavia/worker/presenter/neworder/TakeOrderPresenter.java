/*
 * Loads the order-receiving details of one work order and hands them to the attached view. The
 * constructor keeps the injected HttpHelper and RealmHelper. takeOrderDetail reads the access
 * token from the App instance, calls the TicketApis takeOrderDetail endpoint, applies
 * RxUtils.normalSchedulers and registers the subscription through addSubscrebe so that RxPresenter
 * holds it.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.neworder.OrderInfoAllBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.TakeOrderContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

/**
 * Description 有待查阅的订单
 */
public class TakeOrderPresenter extends RxPresenter<TakeOrderContract.View> implements TakeOrderContract.Presenter {
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    private int totalNum;

    @Inject
    public TakeOrderPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    /**
     * Each call builds a new request, so calling twice for the same work order id gives two
     * subscriptions and two showInfo calls.
     */
    @Override
    public void takeOrderDetail(int workOrderId) {
        String acsToken = App.getInstance().getAcsToken();


        // The header is formed by string concatenation, so a token "abc" is sent as "Bearer abc"
        // and a null token as "Bearer null".
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class).
                takeOrderDetail("Bearer " + acsToken,workOrderId).
                compose(RxUtils.normalSchedulers()).
                subscribe(new WebSuccessAction<JsonDataResponse<OrderInfoAllBean.OrderReceivingBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<OrderInfoAllBean.OrderReceivingBean> responseInfoAllBean) {
                        // Only the data payload reaches the view, not the JsonDataResponse wrapper
                        // around it.
                        mView.showInfo(responseInfoAllBean.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }
}
