/*
 * Loads a work order's test items and test data and submits its handling result, passing each
 * server reply to the view. Each method reads the access token from App, sends it with the Bearer
 * prefix through the work-order Retrofit client, and hands the subscription to addSubscrebe. On
 * success the reply's data goes to a matching view callback right after dismissProgress. Failures
 * only call dismissProgress.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.OrderInfoTestDataBean;
import com.teldavia.worker.model.bean.TestDataItemList;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.OrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OrderInfoTestDataContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class OrderInfoTestDataPresenter extends RxPresenter<OrderInfoTestDataContract.View> implements OrderInfoTestDataContract.Presenter {

    /**
     * Set once by the injected constructor and shared by all three requests.
     */
    private HttpHelper mHttpHelper ;

    @Inject
    public OrderInfoTestDataPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getWorkOrderTestList(String workOrderCode, int type) {
        // This is the only request here that shows progress itself, and both callbacks below hide
        // it again.
        mView.showProgress();
        // The token is read each time the method runs, so a token replaced in App between calls is
        // sent on the next request.
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .getWorkOrderTestList("Bearer " + acsToken, workOrderCode, type)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<OrderInfoTestDataBean>>>() {

                    @Override
                    public void onSuccess(JsonDataResponse<List<OrderInfoTestDataBean>> response) {
                        mView.dismissProgress();
                        // The list from getData goes to the view as received, with no filtering or
                        // null check in this presenter.
                        mView.getWorkOrderTestListSuccess(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                })
        );
    }

    @Override
    public void getWorkOrderDataList(String workOrderCode, int orderID) {
        // This request does not call showProgress, yet both callbacks below still call
        // dismissProgress.
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .getWorkOrderDataList("Bearer " + acsToken, workOrderCode, orderID)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TestDataItemList.DataBean>>>() {

                    @Override
                    public void onSuccess(JsonDataResponse<List<TestDataItemList.DataBean>> response) {
                        mView.dismissProgress();
                        mView.getWorkOrderDataListSuccess(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                })
        );
    }

    /**
     * Submits the handling result for a work order. stateID, beginTime, endTime and comment are
     * forwarded unchanged and in this order to handleWorkOrder. On success the returned CommanBean
     * goes to the view.
     */
    @Override
    public void handleWorkOrder(String workOrderCode, int stateID, String beginTime, String endTime,String comment) {
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .handleWorkOrder("Bearer " + acsToken, workOrderCode, stateID,  beginTime, endTime, comment)

                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {

                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> response) {
                        mView.dismissProgress();
                        // handleWorkOrderSuccess is reached only on success, and a failure ends in
                        // dismissProgress alone, so the view should not treat the submission as
                        // done until this callback arrives.
                        mView.handleWorkOrderSuccess(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                })
        );
    }
}
