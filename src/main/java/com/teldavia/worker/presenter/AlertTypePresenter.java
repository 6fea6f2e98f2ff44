/*
 * Loads the list of alert types for the view. getAlerType shows progress and sends an
 * authenticated request with the stored access token through RxUtils.normalSchedulers. On success
 * it dismisses progress and passes the response data straight to showAlertType. On failure it only
 * dismisses the progress indicator, so the view keeps whatever it showed before.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.AlertTypeBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.AlertTypeContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class AlertTypePresenter extends RxPresenter<AlertTypeContract.View> implements AlertTypeContract.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    private int totalNum;

    @Inject
    public AlertTypePresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        mHttpHelper = httpHelper;
        mRealmHelper = realmHelper;
    }

    @Override
    public void getAlerType() {
        mView.showProgress();

        String acsToken = App.getInstance().getAcsToken();
        // The authorization header is the access token prefixed with "Bearer ". The token is read
        // at call time, so each request uses whatever App holds when getAlerType runs.
        addSubscrebe(mHttpHelper.getRetrofitTicketAlert(TicketApis.class)
                .getAlertType("Bearer " + acsToken)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<AlertTypeBean>>>() {

                    @Override
                    public void onSuccess(JsonDataResponse<List<AlertTypeBean>> result) {
                        mView.dismissProgress();

                        // The data list is handed over as received, with no filtering or copying
                        // in this presenter.
                        mView.showAlertType(result.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }
}
