/*
 * Fetches one page of alerts for the view and keeps the total count the server reports.
 * getAlertList shows progress and sends the request with the stored access token. On success it
 * hands the page's list to the view and stores the total, which getTotalNum later returns. Success
 * and failure both dismiss the progress indicator. getTransList reads the locally stored trans
 * entries through RealmHelper.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TicketBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.AlertListContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class AlertListPresenter extends RxPresenter<AlertListContract.View> implements AlertListContract.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    /**
     * Total from the last successful list response. It stays 0 until a response arrives and is
     * left unchanged when a request fails.
     */
    private int totalNum;

    @Inject
    public AlertListPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        mHttpHelper = httpHelper;
        mRealmHelper = realmHelper;
    }

    /**
     * The page size is fixed at 20, so a caller can use page and total to tell whether more pages
     * remain. For example, a total of 45 fills three pages of 20, 20 and 5.
     */
    @Override
    public void getAlertList(String transCode, String warnType, String alertStatus, String createTime, int page, String transName, int orderType) {
        mView.showProgress();

        // The token is read on every call, so a token that changes between requests is used from
        // the next request on.
        String acsToken = App.getInstance().getAcsToken();
        addSubscrebe(mHttpHelper.getRetrofitTicketAlert(TicketApis.class)
                .getAlertList("Bearer " + acsToken, page, 20, transCode, warnType, createTime, alertStatus, orderType, transName)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<TicketBean>>() {

                    @Override
                    public void onSuccess(JsonDataResponse<TicketBean> result) {
                        mView.dismissProgress();

                        TicketBean bean = result.getData();
                        mView.showAlertList(bean.getList());
                        // This is assigned after showAlertList returns, so a view that calls
                        // getTotalNum from inside showAlertList still sees the previous response's
                        // total.
                        totalNum = bean.getTotal();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    public List<TransBean> getTransList() {
        mRealmHelper.getUserInfoBean();
        return mRealmHelper.getTrans();
    }

    public int getTotalNum() {
        return totalNum;
    }
}
