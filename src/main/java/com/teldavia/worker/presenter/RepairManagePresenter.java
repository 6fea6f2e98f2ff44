/*
 * Loads pages of the repair ticket list for the management screen. selectTicketList shows a
 * full-screen loading state on the first refresh and a progress indicator otherwise. It requests
 * the given page with a fixed size of 20 and a fixed filter string, then shows either the list or
 * an empty state. A failure dismisses progress and shows a network error.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.RepairManageBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.RepairManageContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class RepairManagePresenter extends RxPresenter<RepairManageContract.View> implements RepairManageContract.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public RepairManagePresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void selectTicketList(int index) {
        // The view decides whether this is the first refresh: the first load gets the full loading
        // state, while later loads such as paging get the lighter progress indicator.
        if (mView.isFirstRefresh()) {
            mView.showLoading();
        } else {
            mView.showProgress();
        }

        String token = App.getInstance().getAcsToken();
        // The page size of 20 and the "-1" argument are fixed here, so callers choose only the
        // page index.
        Subscription subscription = mHttpHelper.getRetrofitTicketRepair(TicketApis.class)
                .selectTicketList("Bearer " + token, index, 20, "-1")
                .compose(RxUtils.<JsonDataResponse<RepairManageBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<RepairManageBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<RepairManageBean> repairManageBeanJsonDataResponse) {

                        RepairManageBean data = repairManageBeanJsonDataResponse.getData();

                        List<RepairManageBean.ListBean> list = data.getList();
                        // Emptiness is checked on every page, not just the first. For example, if
                        // index 3 comes back with an empty or null list, refreshing stops and the
                        // empty state is shown.
                        if (list == null || list.isEmpty()) {
                            mView.stopRefresh();
                            mView.showEmpty("");
                        } else {
                            mView.showList(data);
                        }
                        // Runs after either branch, so progress is dismissed whether or not the
                        // list was empty.
                        mView.dismissProgress();

                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.showNetworkError();
                    }
                });
        addSubscrebe(subscription);
    }
}
