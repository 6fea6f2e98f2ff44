/*
 * Drives the repair ticket detail screen: it loads one ticket, submits an approval with check
 * details, and closes a ticket. Each method shows progress on the view, reads the access token
 * from the App singleton, and calls the ticket-repair Retrofit service with a "Bearer " header. It
 * then applies the shared RxUtils scheduler transform, subscribes, and registers the subscription
 * with the RxPresenter base. Success hands the response data to a matching view callback, while
 * failure dismisses progress and shows a network error. mView is dereferenced immediately, so a
 * view must be attached before any method is called.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.RepairDetailBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.RepairDetailContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

import rx.Subscription;

public class RepairDetailPresenter extends RxPresenter<RepairDetailContract.View> implements RepairDetailContract.Presenter {

    /**
     * Supplies the ticket-repair Retrofit service that every request in this class goes through.
     */
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public RepairDetailPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void getTicketInfo(String ticketId) {
        mView.showProgress();

        // The token is read on each call rather than cached, so each request carries the value
        // current at call time.
        String token = App.getInstance().getAcsToken();

        // Progress shown above is hidden in both callbacks, so the indicator ends on either
        // outcome.
        Subscription subscription
                = mHttpHelper.getRetrofitTicketRepair(TicketApis.class)
                .getTicketInfo("Bearer " + token, ticketId)
                .compose(RxUtils.<JsonDataResponse<RepairDetailBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<RepairDetailBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<RepairDetailBean> repairDetailBeanJsonDataResponse) {
                        mView.showTicketinfo(repairDetailBeanJsonDataResponse.getData());
                        mView.dismissProgress();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.showNetworkError();
                    }
                });
        // Each call adds a new subscription without cancelling earlier ones, so repeated calls run
        // side by side and each one reports to the view.
        addSubscrebe(subscription);
    }

    /**
     * All text arguments, expectedTime included, are forwarded exactly as given. Nothing is
     * checked, trimmed or defaulted here.
     */
    @Override
    public void agreeSaveTicket(String ticketId, String status, String level, String checkDescription, String checkUser, String expectedTime) {
        // Progress goes up before the request and comes down in whichever callback runs.
        mView.showProgress();
        String token = App.getInstance().getAcsToken();


        addSubscrebe(mHttpHelper.getRetrofitTicketRepair(TicketApis.class)
                .agreeSaveTicket("Bearer " + token, ticketId, status, level, checkDescription, checkUser, expectedTime)
                .compose(RxUtils.<JsonDataResponse<CommanBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> commanBeanJsonDataResponse) {
                        // The raw response data goes to the view unchanged, and progress is hidden
                        // only after the view has handled it.
                        mView.agreeSaveTicketSuccess(commanBeanJsonDataResponse.getData());
                        mView.dismissProgress();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // In this failure path the error is shown before progress is dismissed,
                        // which is the reverse of the order in getTicketInfo.
                        mView.showNetworkError();
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void closeRepair(String ticketId) {
        mView.showProgress();
        String token = App.getInstance().getAcsToken();

        addSubscrebe(mHttpHelper.getRetrofitTicketRepair(TicketApis.class)
                .closeRepair("Bearer " + token, ticketId)
                .compose(RxUtils.<JsonDataResponse<CommanBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CommanBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CommanBean> commanBeanJsonDataResponse) {
                        // Here progress is dismissed before the success callback, so the indicator
                        // is already gone when closeRepairSuccess runs.
                        mView.dismissProgress();
                        mView.closeRepairSuccess(commanBeanJsonDataResponse.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.showNetworkError();
                    }
                }));
    }
}
