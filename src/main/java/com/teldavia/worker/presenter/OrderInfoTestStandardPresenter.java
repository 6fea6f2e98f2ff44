/*
 * Fetches the test standards for a type as a list of TestStandardBean and passes them to the view.
 * The access token from App is read on each call and sent with the Bearer prefix through the
 * work-order Retrofit client. The subscription goes to addSubscrebe.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TestStandardBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.OrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OrderInfoTestStandardContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class OrderInfoTestStandardPresenter extends RxPresenter<OrderInfoTestStandardContract.View> implements OrderInfoTestStandardContract.Presenter {

    /**
     * Injected once through the constructor, and the one request of this presenter goes through
     * it.
     */
    private HttpHelper mHttpHelper ;

    @Inject
    public OrderInfoTestStandardPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    /**
     * The argument is the type passed to getWorkOrderTestFlow, as the progress presenter passes
     * its own to getWorkOrderTestFlowProgress. dismissProgress runs in both callbacks. On success
     * it runs before the list reaches the view.
     */
    @Override
    public void getWorkOrderTestFlow(int type) {
        mView.showProgress();
        // Read per call, so a token that App replaced after this presenter was built is still the
        // one sent.
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .getWorkOrderTestFlow("Bearer " + acsToken, type)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TestStandardBean>>>() {

                    @Override
                    public void onSuccess(JsonDataResponse<List<TestStandardBean>> response) {
                        mView.dismissProgress();
                        // getData is forwarded as received. This presenter adds no filtering and
                        // no null check.
                        mView.getWorkOrderTestFlowSuccess(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // A failure only hides progress. Neither getWorkOrderTestFlowSuccess nor
                        // any error callback on the view is called from here.
                        mView.dismissProgress();
                    }
                })
        );
    }
}
