/*
 * Requests chart data for a creation time and hands the result to the view's showSuccess.
 * getWarnData uses the base Retrofit client from HttpHelper and passes the Subscription to
 * addSubscrebe. No progress indicator is shown at any point.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TourChartBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.TourChartContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Loads chart data for createTime and passes it to the view.
 */
public class TourChartPresenter extends RxPresenter<TourChartContract.View> implements TourChartContract.Presenter {
    private HttpHelper mHttpHelper;

    @Inject
    public TourChartPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getWarnData(String createTime) {
        WorkOrderApis retrofit = mHttpHelper.getRetrofit(WorkOrderApis.class);
        // This request sends only the worker token from App, with no bearer access token, and
        // passes createTime through unchanged.
        Subscription subscribe = retrofit.getTourChart(App.getInstance().getToken(), createTime)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<TourChartBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<TourChartBean> tourChartBeanJsonDataResponse) {
                        // The chart bean is passed on whole. Any shaping of it for display is left
                        // to the view.
                        TourChartBean data = tourChartBeanJsonDataResponse.getData();
                        mView.showSuccess(data);
                    }
                }, new WebFailAction() {
                    // The empty failure handler leaves the view as it was, with no error call.
                    @Override
                    public void onFailHandEnd() {
                    }
                });
        addSubscrebe(subscribe);
    }
}
