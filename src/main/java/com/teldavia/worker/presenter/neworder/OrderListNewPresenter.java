/*
 * Fetches work-order lists and the filter options for them: a filtered, paged list, the current
 * user's own list, the order types and the order nodes. Each request goes through the work-order
 * Retrofit service with the App token, runs through RxUtils.normalSchedulers and is registered
 * with addSubscrebe. Both list methods feed showOrderList and call stopRefresh on failure. The two
 * lookups pass their data to showRepairType or showRepairNode, and pass null on failure, so those
 * view methods receive null whenever a request fails.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.neworder.OrderListNewBean;
import com.teldavia.worker.model.bean.neworder.OrderNodeBean;
import com.teldavia.worker.model.bean.neworder.OrderTypeBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.OrderListNewContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class OrderListNewPresenter extends RxPresenter<OrderListNewContract.View> implements OrderListNewContract.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;
    private int totalNum;

    @Inject
    public OrderListNewPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void getOrderList(Integer typeId, String createTime, String keyword, Integer index, Integer size,String nodeCode,String userCode) {
        String token = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .workOrder("Bearer " + token, typeId, createTime, keyword, index, size, nodeCode, userCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<OrderListNewBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<OrderListNewBean> bean) {
                        // stopRefresh is called only on the failure path, not after a successful
                        // load.
                        mView.showOrderList(bean.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.stopRefresh();
                    }
                }));
    }

    /**
     * This overload lists the user's own orders. It sends myOrderFlag and the user code from App
     * along with the page number and page size, and handles the result exactly like the filtered
     * overload.
     */
    @Override
    public void getOrderList(Boolean myOrderFlag, int pageNo, int pagesize) {
        String token = App.getInstance().getAcsToken();
        String createUser = App.getInstance().getCode();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .workOrderMy("Bearer " + token, myOrderFlag, createUser, pageNo, pagesize)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<OrderListNewBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<OrderListNewBean> bean) {
                        mView.showOrderList(bean.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.stopRefresh();
                    }
                }));
    }

    /**
     * Loads the order types used as a filter.
     */
    @Override
    public void getOrderType() {
        String token = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .getOrderType( "Bearer "+token)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<OrderTypeBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<OrderTypeBean>> response) {
                        mView.showRepairType(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // On failure the view gets null through the same method as a successful
                        // result, so showRepairType has to handle a null list.
                        mView.showRepairType(null);
                    }
                }));
    }

    /**
     * Loads the order nodes used as a filter.
     */
    @Override
    public void getOrderNode() {
        String token = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class).getOrderNodes("Bearer "+token)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<OrderNodeBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<OrderNodeBean>> response) {
                        mView.showRepairNode(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // Uses the same null-on-failure convention as getOrderType, so
                        // showRepairNode must handle null as well.
                        mView.showRepairNode(null);
                    }
                }));
    }
}
