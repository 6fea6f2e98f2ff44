/*
 * Loads one page of the daily work order list for the view. It picks one of three sort endpoints
 * from the view's order key and sends the view's filter values with every request. Each
 * subscription is stored in listRequest as well as being handed to addSubscrebe, so a later
 * request for page 0 can cancel it. A non-empty page is shown and its total is kept for
 * getTotalNum. An empty page or a failure ends the refresh and shows the empty or network error
 * state.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.DiaryWorkBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.HomeWorkContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class HomeWorkPresenter extends RxPresenter<HomeWorkContract.View> implements HomeWorkContract.Presenter {

    private static final String TAG = "HomeWorkPresenter";
    private HttpHelper mHttpHelper;
    /**
     * Total reported by the last non-empty page. It is 0 until such a page arrives, and an empty
     * page leaves the previous value in place.
     */
    private int totalNum;
    /**
     * The latest list request. A request from offset 0 cancels it, so a next page that is still
     * coming is not shown over the list that the first page replaces.
     */
    private Subscription listRequest;

    @Inject
    public HomeWorkPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void getHomeWork(int page) {
        // This runs before listRequest is reassigned below, so it cancels the previous request
        // rather than the new one. Requests for other pages cancel nothing, so two later pages can
        // be in flight together.
        if (page == 0 && listRequest != null) {
            listRequest.unsubscribe();
        }

        // The loading indicator is shown only on the view's first refresh. Later pages load
        // without it.
        if (mView.isFirstRefresh()) mView.showLoading();

        // The key is a sort type and a direction joined by an underscore. For example, "1_x" gives
        // sortType "1" (the continue endpoint) and sortOrder "x". A key without an underscore
        // throws at order[1].
        final String[] order = mView.getOrderBy().split("_");

        Observable<JsonDataResponse<DiaryWorkBean>> observable = null;
        String sortType = order[0];
        final String sortOrder = order[1];
        // Only types "0", "1" and "2" build a request, each with a page size of 20. Any other type
        // leaves observable null, so the key must carry one of these three.
        if ("0".equals(sortType)) {
            observable = mHttpHelper
                    .getRetrofit(WorkOrderApis.class)
                    .getDiaryWorkTime(App.getInstance().getToken(), page,
                            20, sortOrder, mView.getDeviceClass(),
                            mView.getPositionCode(),
                            mView.getLevel(), mView.getOrderStatus(),
                            mView.getContinueTime());
        } else if ("1".equals(sortType)) {
            observable = mHttpHelper
                    .getRetrofit(WorkOrderApis.class)
                    .getDiaryWorkContinue(App.getInstance().getToken(), page, 20,
                            sortOrder, mView.getDeviceClass(),
                            mView.getPositionCode(),
                            mView.getLevel(), mView.getOrderStatus(),
                            mView.getContinueTime());
        } else if ("2".equals(sortType)) {
            observable = mHttpHelper
                    .getRetrofit(WorkOrderApis.class)
                    .getDiaryWorkLevel(App.getInstance().getToken(), page, 20,
                            sortOrder, mView.getDeviceClass(),
                            mView.getPositionCode(),
                            mView.getLevel(), mView.getOrderStatus(),
                            mView.getContinueTime());
        }

        addSubscrebe(listRequest = observable
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<DiaryWorkBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<DiaryWorkBean> response) {

                        DiaryWorkBean data = response.getData();
                        // An empty page ends the refresh and shows the empty state. It returns
                        // without updating totalNum or calling showHomeWork.
                        if (data.getList().isEmpty()) {
                            mView.stopRefresh();
                            mView.showEmpty("");
                            return;
                        }
                        totalNum = data.getTotal();
                        mView.showHomeWork(data.getList());
                        mView.showContent();
                    }

                }, new WebFailAction() {

                    @Override
                    public void onFailHandEnd() {
                        // On failure the refresh is stopped before the error state is shown, just
                        // as the empty case does.
                        mView.stopRefresh();
                        mView.showNetworkError();
                    }
                }));
    }

    public int getTotalNum() {
        return totalNum;
    }

}
