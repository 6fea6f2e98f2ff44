/*
 * Loads pages of tour tickets for a list screen and keeps the total the server reports. Both
 * getTourList overloads make the same selectTicketList call with the access token as a Bearer
 * value, the app token, a fixed page size string "20" and a fixed "2", and differ only in which
 * filters are filled. A successful response hands the page's list to the view and then stores its
 * total, which getTotalNum exposes; getTransList reads from the Realm helper instead of the
 * network.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TourTicketListBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.TourListContract1;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class TourListPresenter1 extends RxPresenter<TourListContract1.View>
        implements TourListContract1.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    /**
     * Total from the most recent successful list response; 0 until one arrives and left unchanged
     * by failed requests.
     */
    private int totalNum;

    @Inject
    public TourListPresenter1(HttpHelper mHttpHelper, RealmHelper realmHelper){
        this.mHttpHelper = mHttpHelper;
        this.mRealmHelper = realmHelper;
    }

    /**
     * Short form of the list request: every filter except createTime is sent as null.
     */
    @Override
    public void getTourList(String createTime, int pageNum) {

        // Progress is shown first and hidden in both callbacks, so each outcome clears it.
        mView.showProgress();

        String token = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();

        addSubscrebe(mHttpHelper
                .getRetrofitTicketTour(TicketApis.class)
                .selectTicketList(
                        "Bearer " + acsToken,
                        token,
                        pageNum,
                        "20",
                        "2",
                        null,
                        createTime,
                        null,
                        null,
                        null,
                        null
                )
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<TourTicketListBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<TourTicketListBean> res) {
                        mView.dismissProgress();
                        TourTicketListBean bean = res.getData();
                        mView.showTourList(bean.getList());
                        // Stored after showTourList, so a view that reads getTotalNum inside
                        // showTourList still sees the previous total, which is 0 on the first
                        // load.
                        totalNum = bean.getTotal();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void getTourList(String createTime, int pageNum, String genre, String stateID, String transCode, String tourResult ,String transName) {
        mView.showProgress();

        String token = App.getInstance().getToken();
        String acsToken = App.getInstance().getAcsToken();

        // An empty tour result becomes null, so it is sent the same way as an unset filter,
        // matching the short overload.
        if(tourResult == null || tourResult.isEmpty()){
            tourResult = null;
        }

        // Filters go out in the order genre, createTime, stateID, transCode, tourResult,
        // transName; any of them may be null, and only tourResult is normalised above.
        addSubscrebe(mHttpHelper
                .getRetrofitTicketTour(TicketApis.class)
                .selectTicketList(
                        "Bearer " + acsToken,
                        token,
                        pageNum,
                        "20",
                        "2",
                        genre,
                        createTime,
                        stateID,
                        transCode,
                        tourResult,
                        transName
                )
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<TourTicketListBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<TourTicketListBean> res) {
                        mView.dismissProgress();
                        TourTicketListBean bean = res.getData();
                        mView.showTourList(bean.getList());
                        totalNum = bean.getTotal();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    /**
     * Reflects whichever overload last completed successfully.
     */
    public int getTotalNum(){
        return totalNum;
    }

    public List<TransBean> getTransList(){
        mRealmHelper.getUserInfoBean();
        return mRealmHelper.getTrans();
    }

}
