/*
 * Loads the log entries of one ticket and shows them in the view. getTicketLog shows progress,
 * then sends the worker token, a bearer access token and the ticket code through the ticket alert
 * TicketApis client. On success it clears progress and passes the response's list to
 * showTicketLog. The Subscription goes to addSubscrebe from RxPresenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TicketLogBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.TicketLogContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class TicketLogPresenter extends RxPresenter<TicketLogContract.View> implements TicketLogContract.Presenter {
    private HttpHelper mHttpHelper;

    @Inject
    public TicketLogPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getTicketLog(String ticketCode) {
        mView.showProgress();
        String worker = App.getInstance().getToken();
        TicketApis retrofitTicketAlert = mHttpHelper.getRetrofitTicketAlert(TicketApis.class);
        String acsToken = App.getInstance().getAcsToken();
        // The worker token and the bearer access token are read from App on every call. A token
        // changed between calls is therefore used by the next request.
        acsToken = "Bearer " + acsToken;
        Subscription subscribe = retrofitTicketAlert.getTicketLog(acsToken, worker, ticketCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TicketLogBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<TicketLogBean>> listJsonDataResponse) {
                        mView.dismissProgress();
                        List<TicketLogBean> data = listJsonDataResponse.getData();
                        mView.showTicketLog(data);
                    }
                }, new WebFailAction() {
                    // Failure only clears progress. No error is passed to the view.
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                });
        addSubscrebe(subscribe);
    }
}
