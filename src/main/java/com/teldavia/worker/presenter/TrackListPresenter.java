/*
 * Fetches track records for a status and create time and hands the list to the view, with a
 * progress indicator shown before the request and hidden on success or failure. The request goes
 * to the work-order service with only the app token, without the Bearer access token that the
 * ticket screens send.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TrackListBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.TrackListContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the track records of one status, for a given create time.
 */
public class TrackListPresenter extends RxPresenter<TrackListContract.View>
        implements TrackListContract.Presenter{

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public TrackListPresenter(HttpHelper mHttpHelper, RealmHelper realmHelper){
        this.mHttpHelper = mHttpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void getTrackList(String status, String createTime) {
        // Shown before subscribing and cleared in both callbacks, so neither outcome leaves it
        // visible.
        mView.showProgress();
        String token = App.getInstance().getToken();
        // status and createTime are passed on exactly as given; empty strings are not turned into
        // null here, unlike tourResult in TourListPresenter1.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getTracklist(token, status, createTime)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TrackListBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<TrackListBean>> res) {
                        // The indicator is hidden before the list is handed to the view.
                        mView.dismissProgress();
                        List<TrackListBean> trackListBeans = res.getData();
                        mView.showTrackList(trackListBeans);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }
}
