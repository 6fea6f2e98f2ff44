/*
 * Closes an order by sending its id, a reason and a remark to the account API with the app token,
 * then tells the view on success. Progress is shown before the request and dismissed on both
 * success and failure. Failure reaches no other view method.
 */
package com.teldavia.worker.presenter;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OrderCloseContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class OrderClosePresenter extends RxPresenter<OrderCloseContract.View> implements OrderCloseContract.Presenter {

    private HttpHelper mHttpHelper;

    @Inject
    public OrderClosePresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    /**
     * Every order detail comes from the caller rather than from the view. The literal "6" is sent
     * unchanged as the second argument, and the JsonObject body of a successful reply is ignored.
     */
    @Override
    public void orderClose(String orderId, String reason, String remark) {
        mView.showProgress();
        addSubscrebe(
                mHttpHelper.getRetrofit(AccountApis.class)
                        .orderClose(App.getInstance().getToken(), "6", orderId, reason, remark)
                        .compose(RxUtils.normalSchedulers())
                        .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                            @Override
                            public void onSuccess(JsonDataResponse<JsonObject> result) {
                                mView.dismissProgress();
                                mView.closeSuccess();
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
