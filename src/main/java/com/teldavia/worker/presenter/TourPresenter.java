/*
 * Loads a tour list, loads a single tour's detail and saves tour results through WorkOrderApis
 * with the app token. Every method shows progress first and dismisses it in both the success and
 * the failure handler. The codes sent come from the view through getTransCode and getTourCode at
 * call time, so the view must hold the right codes when a method runs, and mView must be set.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TourBean;
import com.teldavia.worker.model.bean.TourDetailBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.TourContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class TourPresenter extends RxPresenter<TourContract.View> implements TourContract.Presenter {

    /**
     * Each request asks it for a WorkOrderApis client.
     */
    private HttpHelper mHttpHelper;
    private RealmHelper realmHelper;

    @Inject
    public TourPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.realmHelper = realmHelper;
    }


    @Override
    public void getTourList() {
        mView.showProgress();
        // getTransCode() is read when the request is built, so a later change in the view affects
        // only the next call.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).getTourList(App.getInstance().getToken(), mView.getTransCode())
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TourBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<TourBean>> data) {
                        // Progress is dismissed before the list is shown, and the list is passed
                        // on as received.
                        mView.dismissProgress();
                        List<TourBean> list = data.getData();
                        mView.showTourList(list);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void saveTourList(String status, String itemsCodes, String itemsValues, String content, int patrolType,
                             String position, String location, String transCode) {
        mView.showProgress();
        // Tour code, position and location are read from the view at send time. transCode and the
        // trailing "1" are passed through as given.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).saveTourList1(App.getInstance().getToken(),
                mView.getTourCode(), status, itemsCodes, itemsValues, content, patrolType,
                mView.getPosition(), mView.getLocation(), transCode, "1")
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<String>>() {
                    // The server's string payload is not read; the view is only told the save
                    // finished.
                    @Override
                    public void onSuccess(JsonDataResponse<String> data) {
                        mView.dismissProgress();
                        mView.showSaveResult();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // Failure clears the spinner but shows no save result.
                        mView.dismissProgress();
                    }
                }));

    }

    @Override
    public void getTourDetail() {
        mView.showProgress();
        // Uses the same getTourCode() as saveTourList, so detail and save refer to the same tour
        // while the view's code stays unchanged.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).getTourDetail(App.getInstance().getToken(), mView.getTourCode())
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<TourDetailBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<TourDetailBean> data) {
                        mView.dismissProgress();
                        // The detail bean goes to the view unchanged, null included.
                        mView.showTourDetail(data.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // Failure clears the spinner without calling showTourDetail.
                        mView.dismissProgress();
                    }
                }));

    }
}
