/*
 * Fetches alert statistics for a transaction code and time range from the ticket-alert API and
 * hands them to the view. Both requests send the ACS token with a "Bearer " prefix, run on RxUtils
 * schedulers and are registered through addSubscrebe. getWarnData forwards the result of
 * getAlertTypeCount to showSuccess, and getWarnLevelData forwards the result of selectLevelCount
 * to showLevelSuccess. Neither method shows or dismisses a progress indicator, and neither failure
 * handler sends anything to the view.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.WarnBean;
import com.teldavia.worker.model.bean.WarnLevelBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.WarnContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

/**
 * WarnPresenter
 */
public class WarnPresenter extends RxPresenter<WarnContract.View> implements WarnContract.Presenter {
    private HttpHelper mHttpHelper;

    @Inject
    public WarnPresenter(HttpHelper httpHelper){
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getWarnData(String transCode,String beginTime,String endTime) {
        App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitTicketAlert(TicketApis.class).getAlertTypeCount("Bearer " + acsToken, transCode, beginTime, endTime)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<WarnBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<WarnBean> response) {
                        // The data is forwarded as it is, so the view receives null when the
                        // response carries none.
                        mView.showSuccess(response.getData());
                    }
                }, new WebFailAction() {
                    // Failure leaves the view untouched because no progress was shown for this
                    // request.
                    @Override
                    public void onFailHandEnd() {
                    }
                }));
    }

    @Override
    public void getWarnLevelData(String transCode, String beginTime, String endTime) {
        String acsToken = App.getInstance().getAcsToken();
        // Takes the same credentials and parameters as getWarnData but calls selectLevelCount
        // instead.
        addSubscrebe(mHttpHelper.getRetrofitTicketAlert(TicketApis.class).selectLevelCount("Bearer " + acsToken, transCode, beginTime, endTime)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<WarnLevelBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<WarnLevelBean> warnLevelBeanJsonDataResponse) {
                        WarnLevelBean warnLevelBean = warnLevelBeanJsonDataResponse.getData();
                        // Passed through without a null check, just like the alert-type result.
                        mView.showLevelSuccess(warnLevelBean);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }
}
