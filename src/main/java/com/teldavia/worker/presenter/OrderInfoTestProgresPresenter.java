/*
 * Fetches the test-flow progress list for a type and hands it to the view, with progress shown
 * while the request runs. The access token from App is sent with the Bearer prefix through the
 * work-order Retrofit client, and the subscription goes to addSubscrebe.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TestProgressBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.OrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.OrderInfoTestProgressContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class OrderInfoTestProgresPresenter extends RxPresenter<OrderInfoTestProgressContract.View> implements OrderInfoTestProgressContract.Presenter {

    /**
     * Injected once through the constructor, and this presenter's one request goes through it.
     */
    private HttpHelper mHttpHelper ;

    @Inject
    public OrderInfoTestProgresPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getWorkOrderTestFlow(int type) {
        // Hidden again in both callbacks. On success it is hidden before
        // getWorkOrderTestFlowSuccess runs, so the view updates its list with the progress already
        // gone.
        mView.showProgress();
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .getWorkOrderTestFlowProgress("Bearer " + acsToken, type)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TestProgressBean>>>() {

                    @Override
                    public void onSuccess(JsonDataResponse<List<TestProgressBean>> response) {
                        mView.dismissProgress();
                        mView.getWorkOrderTestFlowSuccess(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // A failure only hides progress. The view gets no list from this presenter
                        // in that case.
                        mView.dismissProgress();
                    }
                })
        );
    }
}
