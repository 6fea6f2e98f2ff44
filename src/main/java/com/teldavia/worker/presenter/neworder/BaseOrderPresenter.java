/*
 * Loads the base record of one work order and hands it to a BaseOrderContract view. workOrderBase
 * reads the access token from App on each call and prefixes it with "Bearer ". It then asks the
 * TicketApis service from HttpHelper for the order, runs the result through
 * RxUtils.normalSchedulers and registers the subscription with addSubscrebe.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.neworder.OrderBaseBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.neworder.BaseOrderContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class BaseOrderPresenter extends RxPresenter<BaseOrderContract.View>
        implements BaseOrderContract.Presenter {

    /**
     * Provides the Retrofit TicketApis service for the request.
     */
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    private int totalNum;

    /**
     * Dagger builds this presenter through BaseOrderPresenter_Factory, using the two helpers it
     * provides.
     */
    @Inject
    public BaseOrderPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    /**
     * Passes the OrderBaseBean in response.getData() unchanged to showInfo. Because the token is
     * read on every call, a refreshed token is used from the next request on.
     */
    @Override
    public void workOrderBase(int workOrderId) {
        String aut = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .workOrderBase("Bearer " + aut, workOrderId)
                .compose(RxUtils.<JsonDataResponse<OrderBaseBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<OrderBaseBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<OrderBaseBean> response) {
                        mView.showInfo( response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                })
        );
    }
}
