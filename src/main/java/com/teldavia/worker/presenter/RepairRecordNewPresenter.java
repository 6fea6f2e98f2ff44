/*
 * Backs the paged repair record list and its filters. getOrderList queries the work-order service
 * with paging and filter arguments. It fills the view with the list or an empty state and saves
 * the response's total for getTotalNum. getRepairType loads repair types from the ticket-repair
 * service. getTransList reads from the local RealmHelper without any network call. Only
 * getRepairType uses the progress indicator; getOrderList uses the view's loading, content and
 * empty states.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.RepairRecordListNewBean;
import com.teldavia.worker.model.bean.RepairTypeBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.OrderApis;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.RepairRecordNewContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class RepairRecordNewPresenter extends RxPresenter<RepairRecordNewContract.View> implements RepairRecordNewContract.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;
    /**
     * Starts at 0 until a list response reaches the non-empty branch. After that it holds the
     * total from the most recent such response.
     */
    private int totalNum;

    @Inject
    public RepairRecordNewPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void getOrderList(int pageNumber, int pageSize, String createTime, Integer type, Integer stateID, String distributionName) {
        // Only the first refresh shows the loading state; later pages start with no indicator from
        // this method.
        if (mView.isFirstRefresh()) {
            mView.showLoading();
        }

        String token = App.getInstance().getAcsToken();
        // The list comes from the work-order service, while repair types come from the
        // ticket-repair service; both use the same token.
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(OrderApis.class)
                .getWorkOrderList("Bearer " + token, pageNumber, pageSize, createTime, type, stateID, distributionName)
                .compose(RxUtils.<JsonDataResponse<RepairRecordListNewBean.DataBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<RepairRecordListNewBean.DataBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<RepairRecordListNewBean.DataBean> response) {
                        RepairRecordListNewBean.DataBean repairRecordListNewBean
                                = response.getData();

                        List<RepairRecordListNewBean.DataBean.ListBean> list
                                = repairRecordListNewBean.getList();

                        // Only an empty first page counts as an empty result
                        if ((list == null || list.isEmpty()) && pageNumber == 1) {
                            // An empty later page falls through to the else branch. For example,
                            // if pageNumber 2 returns an empty or null list, totalNum is still
                            // updated and showOrderList receives that list as it is.
                            mView.stopRefresh();
                            mView.showEmpty("");
                        } else {
                            // Overwritten by every response that reaches this branch, so a later
                            // page's total replaces the earlier one.
                            totalNum = repairRecordListNewBean.getTotal();

                            mView.showOrderList(list);
                            mView.showContent();
                        }
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // Only the network error is shown; unlike getRepairType, there is no
                        // progress indicator to dismiss here.
                        mView.showNetworkError();
                    }
                }));
    }

    @Override
    public void getRepairType() {
        String token = App.getInstance().getAcsToken();
        mView.showProgress();
        addSubscrebe(mHttpHelper.getRetrofitTicketRepair(TicketApis.class)
                .selectRepairType("Bearer " + token)
                .compose(RxUtils.<JsonDataResponse<List<RepairTypeBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<RepairTypeBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<RepairTypeBean>> listJsonDataResponse) {
                        mView.dismissProgress();

                        mView.showRepairType(listJsonDataResponse.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        // Failure is reported as null, so showRepairType must handle a null list.
                        mView.showRepairType(null);
                    }
                }));
    }

    /**
     * Returns whatever mRealmHelper.getTrans() gives and makes no request.
     */
    public List<TransBean> getTransList() {
        mRealmHelper.getUserInfoBean();
        return mRealmHelper.getTrans();
    }

    /**
     * Returns the total saved by the last list response that reached the non-empty branch, or 0 if
     * none has.
     */
    public int getTotalNum() {
        return totalNum;
    }
}
