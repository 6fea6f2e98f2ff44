/*
 * Fetches the ticket details for one ticket code and hands them to the view. getTicketInfo shows a
 * progress indicator and builds a TicketApis client from the injected HttpHelper. It sends the
 * worker token and a bearer access token with the code. On success it dismisses progress, then
 * passes the response's data list to showTicketInfo. On failure it only dismisses progress, and no
 * error reaches the view.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TicketInfoBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.TicketInfoContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class TicketInfoPresenter extends RxPresenter<TicketInfoContract.View> implements TicketInfoContract.Presenter {
    private HttpHelper mHttpHelper;

    @Inject
    public TicketInfoPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getTicketInfo(String ticketCode) {
        mView.showProgress();
        String worker = App.getInstance().getToken();
        TicketApis retrofitTicketAlert = mHttpHelper.getRetrofitTicketAlert(TicketApis.class);
        String acsToken = App.getInstance().getAcsToken();
        // The access token is sent with the Bearer scheme prefix. A null token would become the
        // text "Bearer null", because Java string concatenation turns null into that text.
        acsToken = "Bearer " + acsToken;
        Subscription subscribe = retrofitTicketAlert.getTicketInfo(acsToken, worker, ticketCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TicketInfoBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<TicketInfoBean>> ticketInfoBeanJsonDataResponse) {
                        // Both the success handler and the failure handler dismiss progress, so
                        // the indicator shown above ends on either outcome.
                        mView.dismissProgress();
                        List<TicketInfoBean> data = ticketInfoBeanJsonDataResponse.getData();
                        mView.showTicketInfo(data);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                });
        addSubscrebe(subscribe);
    }
}
