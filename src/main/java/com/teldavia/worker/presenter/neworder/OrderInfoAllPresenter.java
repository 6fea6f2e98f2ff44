/*
 * Loads the full progress details of one work order and closes a work order. Each is a single call
 * on the work-order Retrofit service, sent with the App token and tagged with the user's code.
 * Both methods share one shape: build the call, apply RxUtils.normalSchedulers, subscribe with
 * success and failure actions, and register the subscription through addSubscrebe. A successful
 * load goes to the view's showInfo, and a successful close goes to closeSuccess.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.OrderInfoAllBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.OrderInfoAllContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class OrderInfoAllPresenter extends RxPresenter<OrderInfoAllContract.View> implements OrderInfoAllContract.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;
    private int totalNum;

    @Inject
    public OrderInfoAllPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void workOrderProgress(int workOrderId) {
        // The token and user code are read fresh on each call rather than kept in fields, so a
        // change in App takes effect on the next request.
        String token = App.getInstance().getAcsToken();
        String createUser = App.getInstance().getCode();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .workOrderProgress("Bearer " + token, workOrderId, createUser)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<OrderInfoAllBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<OrderInfoAllBean> bean) {
                        mView.showInfo(bean.getData());
                    }
                }, new WebFailAction() {
                    // The failure handler is empty, so a failed load leaves the view as it was
                    // with no callback.
                    @Override
                    public void onFailHandEnd() {
                    }
                }));
    }


    @Override
    public void closeWorkOrder(int workOrderId) {
        String token = App.getInstance().getAcsToken();
        String createUser = App.getInstance().getCode();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .closeWorkOrder("Bearer " + token, workOrderId, createUser)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> bean) {
                        // The response body is not inspected; reaching onSuccess is on its own the
                        // signal to the view that the order is closed.
                        mView.closeSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                    }
                }));
    }
}
