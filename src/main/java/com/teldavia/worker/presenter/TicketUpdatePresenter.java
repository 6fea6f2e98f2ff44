/*
 * Submits an update to a ticket and reports the outcome to the view. The update carries text
 * fields and a map of request-body parts. updateTicket shows progress, then sends the worker token
 * and a bearer access token with the ticket data through the ticket alert TicketApis client. It
 * then dismisses progress and calls saveSuccess or saveError.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.TicketUpdateContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;
import rx.Subscription;

public class TicketUpdatePresenter extends RxPresenter<TicketUpdateContract.View> implements TicketUpdateContract.Presenter {
    private HttpHelper mHttpHelper;

    @Inject
    public TicketUpdatePresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void updateTicket(String ticketCode, int workflowID, String content, String type, Map<String, RequestBody> bodyMap) {
        mView.showProgress();
        String worker = App.getInstance().getToken();
        TicketApis retrofitTicketAlert = mHttpHelper.getRetrofitTicketAlert(TicketApis.class);
        String acsToken = App.getInstance().getAcsToken();
        acsToken = "Bearer " + acsToken;
        // The value 3 is fixed for every update. Callers choose only the ticket code, workflowID,
        // content, type and the part map.
        Subscription subscribe = retrofitTicketAlert.updateTicketInfo(acsToken, worker, ticketCode, workflowID,3, content, type, bodyMap)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse>() {
                    @Override
                    public void onSuccess(JsonDataResponse jsonDataResponse) {
                        // The response body is not read, so any success from the request counts as
                        // a saved update.
                        mView.dismissProgress();
                        mView.saveSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // Progress is cleared first on both paths, so saveSuccess and saveError
                        // each run with the indicator already gone.
                        mView.dismissProgress();
                        mView.saveError();
                    }
                });
        addSubscrebe(subscribe);
    }
}
