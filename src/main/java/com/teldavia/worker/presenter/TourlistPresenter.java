/*
 * Loads pages of tour records for a list screen from the work-order API, translating the view's
 * filter selections into the string codes the request expects. Both overloads request 20 records
 * per page, show progress before the call and dismiss it on success or failure. On success they
 * pass the page's list to the view and keep the reported total. totalNum therefore holds the total
 * from the latest successful response and stays 0 until one arrives.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TourlistBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.TourlistContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class TourlistPresenter extends RxPresenter<TourlistContract.View> implements TourlistContract.Presenter {
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;
    /**
     * Written only in success callbacks; a failed request leaves the previous total in place.
     */
    private int totalNum;

    @Inject
    public TourlistPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void getTourList(String createTime, int pageNum) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        String abnormalStr = null;
        String patrolStatusStr = null;
        String typeStr = null;
        String statusStr = null;
        // Status 0, and any value outside 0 to 3, sends neither the patrol status nor the abnormal
        // value. Status 1 sets only the abnormal value; 2 and 3 set both.
        switch (mView.getStatus()) {
            case 0:
                abnormalStr = null;
                patrolStatusStr = null;
                break;
            case 1:
                abnormalStr = "2";
                patrolStatusStr = null;
                break;
            case 2:
                patrolStatusStr = "2";
                abnormalStr = "1";
                break;
            case 3:
                patrolStatusStr = "1";
                abnormalStr = "1";
                break;
        }
        // Types 1 to 5 become the same digit as a string, so 4 gives "4"; 0 and any other value,
        // such as 6, leave typeStr null.
        switch (mView.getType()) {
            case 0:
                typeStr = null;
                break;
            case 1:
                typeStr = "1";
                break;
            case 2:
                typeStr = "2";
                break;
            case 3:
                typeStr = "3";
                break;
            case 4:
                typeStr = "4";
                break;
            case 5:
                typeStr = "5";
                break;
        }
        // Sign status 1 or 2 maps to "1" or "2"; any other value sends null.
        switch (mView.getSignStatus()) {
            case 0:
                statusStr = null;
                break;
            case 1:
                statusStr = "1";
                break;
            case 2:
                statusStr = "2";
                break;
        }
        // Argument order matters: patrol status precedes the abnormal value even though the switch
        // above sets abnormal first, and both come before type and sign status.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).getTourlist(token, pageNum, 20, createTime, patrolStatusStr, abnormalStr, typeStr, statusStr)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<TourlistBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<TourlistBean> response) {
                        mView.dismissProgress();
                        TourlistBean data = response.getData();
                        mView.showTourList(data.getList());
                        // The total is stored after the list is shown, so a view that reads
                        // getTotalNum inside showTourList still gets the total from the previous
                        // response.
                        totalNum = data.getTotal();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();

                    }
                }));
    }

    /**
     * Variant that takes the trans code, patrol status and patrol type from the caller instead of
     * the view's status selections. Only the type filter still comes from the view.
     */
    @Override
    public void getTourList(String createTime, int pageNum, String transCode, String patrolStatus, String patrolType) {
        mView.showProgress();
        String token = App.getInstance().getToken();

        String typeStr = null;

        // Same type mapping as the other overload: 1 to 5 pass through as strings, and anything
        // else stays null.
        switch (mView.getType()) {
            case 0:
                typeStr = null;
                break ;
            case 1:
                typeStr = "1";
                break;
            case 2:
                typeStr = "2";
                break;
            case 3:
                typeStr = "3";
                break;
            case 4:
                typeStr = "4";
                break;
            case 5:
                typeStr = "5";
                break;
        }

        // Here transCode comes before pageNum, and patrolStatus and patrolType are sent as given,
        // without translation.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).getTourlist(token, transCode, pageNum, 20, createTime, patrolStatus, patrolType, typeStr)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<TourlistBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<TourlistBean> response) {
                        mView.dismissProgress();
                        TourlistBean data = response.getData();
                        mView.showTourList(data.getList());
                        totalNum = data.getTotal();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();

                    }
                }));

    }


    /**
     * Returns 0 before the first successful load, and afterwards the total from the most recent
     * success of either overload.
     */
    public int getTotalNum() {
        return totalNum;
    }


}
