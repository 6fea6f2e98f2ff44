/*
 * Sends a range request for a code and location and shows progress on the view while it runs. The
 * token from App goes with the Bearer prefix through the work-order Retrofit client, and the
 * subscription is passed to addSubscrebe.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.OrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OrderInfoTestContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class OrderInfoTestPresenter extends RxPresenter<OrderInfoTestContract.View> implements OrderInfoTestContract.Presenter {

    /**
     * Set once by the injected constructor, and it is the only collaborator this presenter uses
     * for requests.
     */
    private HttpHelper mHttpHelper ;

    @Inject
    public OrderInfoTestPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    /**
     * Requests the range for a code and location. The response body is never read. Both
     * outcomes only hide the progress shown at the start, so the view cannot tell success from
     * failure.
     */
    public void getWorkOrderRange(String code, String location) {
        mView.showProgress();
        // Read when the method runs, not when the presenter is built, so the newest token held by
        // App is sent.
        String acsToken = App.getInstance().getAcsToken();
        // The reply type is JsonDataResponse of CommanBean, but neither callback below reads it.
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .getWorkOrderRange("Bearer " + acsToken, code, location)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {

                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> response) {
                        mView.dismissProgress();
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
