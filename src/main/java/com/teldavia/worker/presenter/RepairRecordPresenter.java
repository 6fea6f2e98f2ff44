/*
 * Loads repair ticket records page by page for a list screen, fetches the repair types used to
 * filter it, and reads a locally stored trans list. Each network call builds a Bearer header from
 * the app's access token, is composed with RxUtils.normalSchedulers, and reports back through the
 * view. The view first gets a loading or progress state, then content, an empty state or an error.
 * The filtered list call keeps its latest request so that a new first page can cancel a stale one.
 * Every non-empty list response, from either variant, updates the total that getTotalNum returns.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.RepairRecordItemBean;
import com.teldavia.worker.model.bean.RepairRecordListBean;
import com.teldavia.worker.model.bean.RepairTypeBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.RepairRecordContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class RepairRecordPresenter extends RxPresenter<RepairRecordContract.View> implements
        RepairRecordContract.Presenter {
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;
    /**
     * Total record count from the last non-empty list response of either getOrderList variant. It
     * stays 0 until such a response arrives, and an empty page leaves the previous value in place.
     */
    private int totalNum;
    /**
     * The latest filtered list request. A page-1 request cancels it, so a next page that is still
     * coming is not shown over the list that page 1 replaces.
     */
    private Subscription listRequest;

    @Inject
    public RepairRecordPresenter(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mRealmHelper = mRealmHelper;
    }

    /**
     * Unfiltered variant: warn type, state and name go to the API as null, so only createTime
     * narrows the result.
     */
    @Override
    public void getOrderList(String createTime, int page) {
        // The loading state appears only on the view's first refresh, so later calls for more
        // pages skip it.
        if (mView.isFirstRefresh()) {
            mView.showLoading();
        }
        String userToken = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();
        // Requests the given page at 20 records per page. The user token is its own argument, next
        // to the Bearer header built from the access token. The subscription is handed to the base
        // presenter through addSubscrebe.
        addSubscrebe(mHttpHelper.getRetrofitTicketRepair(TicketApis.class)
                .selectRepairTicketList("Bearer " + acsToken, userToken, page, 20, 3, null, null, createTime, null)
                .compose(RxUtils.<JsonDataResponse<RepairRecordListBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<RepairRecordListBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<RepairRecordListBean> response) {
                        RepairRecordListBean repairRecordListBean = response.getData();
                        List<RepairRecordItemBean> repairRecordList = repairRecordListBean.getList();
                        // A null or empty list counts as no data: refreshing stops and the empty
                        // state shows. totalNum keeps its previous value because the return comes
                        // before it is set.
                        if (repairRecordList == null || repairRecordList.isEmpty()) {
                            mView.stopRefresh();
                            mView.showEmpty("");
                            return;
                        }
                        totalNum = repairRecordListBean.getTotal();
                        // Only this page's records are passed, so with pages starting at 1, page 2
                        // delivers records 21 to 40.
                        mView.showOrderList(repairRecordList);
                        mView.showContent();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // Failures show the network error state without touching totalNum.
                        mView.showNetworkError();
                    }
                }));
    }

    /**
     * Filtered variant: the same request and handling as above, plus the warn type, state and name.
     */
    @Override
    public void getOrderList(String createTime, String warnType, String stateID, int page, String transName) {
        // Later pages never cancel anything, so two next-page requests can both arrive. The
        // unfiltered variant never sets listRequest, so its requests are not cancelled here.
        if (page == 1 && listRequest != null) {
            listRequest.unsubscribe();
        }
        if (mView.isFirstRefresh()) {
            mView.showLoading();
        }
        String userToken = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();
        // The assignment happens inside the addSubscrebe call, so listRequest always holds the
        // newest filtered request, including requests for later pages.
        addSubscrebe(listRequest = mHttpHelper.getRetrofitTicketRepair(TicketApis.class)
                .selectRepairTicketList("Bearer " + acsToken, userToken, page, 20, 3, warnType, stateID, createTime,
                        transName)
                .compose(RxUtils.<JsonDataResponse<RepairRecordListBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<RepairRecordListBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<RepairRecordListBean> response) {
                        RepairRecordListBean repairRecordListBean = response.getData();
                        List<RepairRecordItemBean> repairRecordList = repairRecordListBean.getList();
                        if (repairRecordList == null || repairRecordList.isEmpty()) {
                            mView.stopRefresh();
                            mView.showEmpty("");
                            return;
                        }
                        totalNum = repairRecordListBean.getTotal();
                        mView.showOrderList(repairRecordList);
                        mView.showContent();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.showNetworkError();
                    }
                }));
    }

    @Override
    public void getRepairType() {
        String acsToken = App.getInstance().getAcsToken();
        // Progress is shown before the call and dismissed on both outcomes.
        mView.showProgress();
        addSubscrebe(mHttpHelper.getRetrofitTicketRepair(TicketApis.class)
                .selectRepairType("Bearer " + acsToken)
                .compose(RxUtils.<JsonDataResponse<List<RepairTypeBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<RepairTypeBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<RepairTypeBean>> response) {
                        mView.dismissProgress();
                        mView.showRepairType(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        // On failure the view gets null rather than an empty list, so
                        // showRepairType must accept null.
                        mView.showRepairType(null);
                    }
                }));
    }

    /**
     * Reads synchronously from the Realm helper on the calling thread, unlike the network methods
     * of this presenter.
     */
    public List<TransBean> getTransList() {
        mRealmHelper.getUserInfoBean();
        return mRealmHelper.getTrans();
    }

    /**
     * Pairs with the 20-record page size: a total of 45, for example, means pages 1 and 2 are full
     * and page 3 holds 5.
     */
    public int getTotalNum() {
        return totalNum;
    }
}
