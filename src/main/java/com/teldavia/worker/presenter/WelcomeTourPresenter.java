/*
 * Drives a tour screen through the ticket-tour API. getTourBasic loads a tour's basic record for
 * display, and updatePatrol submits an update for an id and passes the returned string to
 * toTourChecklist. Each call shows progress first, reads both tokens from the App singleton,
 * subscribes on RxUtils schedulers and registers the subscription with addSubscrebe. On success
 * and on failure, progress is dismissed before anything else.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.WelcomeTourBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.WelcomeTourContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

/**
 * WelcomeTourPresenter
 */
public class WelcomeTourPresenter extends RxPresenter<WelcomeTourContract.View> implements WelcomeTourContract.Presenter {
    private HttpHelper mHttpHelper;

    @Inject
    public WelcomeTourPresenter(HttpHelper httpHelper){
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getTourBasic(String id) {
        mView.showProgress();
        String token=App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();
        // Sends the ACS token as a Bearer value and the plain user token. The data is
        // passed to showTourBasic unchecked, even when null.
        addSubscrebe(mHttpHelper.getRetrofitTicketTour(TicketApis.class).getTourBasic("Bearer " + acsToken, token, id)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<WelcomeTourBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<WelcomeTourBean> response) {
                        // Progress is dismissed before showTourBasic, so the indicator is already
                        // gone if rendering throws.
                        mView.dismissProgress();
                        mView.showTourBasic(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void updatePatrol(String id) {
        mView.showProgress();
        String token=App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();
        // Sends the same header pair as getTourBasic: the Bearer-prefixed ACS token followed by
        // the plain user token.
        addSubscrebe(mHttpHelper.getRetrofitTicketTour(TicketApis.class).updatePatrol("Bearer " + acsToken, token, id)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<String>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<String> response) {
                        mView.dismissProgress();
                        // The returned string is forwarded without a check, so a null in the
                        // response reaches toTourChecklist as null.
                        mView.toTourChecklist(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // Failure only closes the indicator, and the view stays on the current
                        // screen.
                        mView.dismissProgress();
                    }
                }));
    }
}
