/*
 * Loads the work plans and plan statuses for a date from the work-order API for a calendar view.
 * Both calls send the user token and the date, run on RxUtils schedulers and are registered
 * through addSubscrebe. getWorkPlanList wraps its request in the progress indicator and forwards
 * the list to showWorkPlanList. getWorkPlanStatusList shows no progress when it starts or succeeds
 * and forwards its list to showWorkPlanStatusList.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.WorkPlanBean;
import com.teldavia.worker.model.bean.WorkPlanStatusBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.WorkPlanCalendarContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * WorkPlanCalendarPresenter
 */
public class WorkPlanCalendarPresenter extends RxPresenter<WorkPlanCalendarContract.View> implements WorkPlanCalendarContract.Presenter{
    private HttpHelper mHttpHelper;

    @Inject
    public WorkPlanCalendarPresenter(HttpHelper httpHelper){
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getWorkPlanList(String date) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getWorkPlanList(token,date)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<WorkPlanBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<WorkPlanBean>> listJsonDataResponse) {
                        mView.dismissProgress();
                        // The list is forwarded without a check, so a response without data
                        // reaches the view as null.
                        mView.showWorkPlanList(listJsonDataResponse.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }

    @Override
    public void getWorkPlanStatusList(String date) {
        // The date string goes to the API as it is given, with no parsing or formatting here.
        String token = App.getInstance().getToken();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getWorkPlanStatusList(token,date)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<WorkPlanStatusBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<WorkPlanStatusBean>> listJsonDataResponse) {
                        // Forwarded as it is, just like the plan list, with no progress step on
                        // success.
                        mView.showWorkPlanStatusList(listJsonDataResponse.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // Failure still calls dismissProgress although this method shows none. It
                        // therefore also closes an indicator left open by a getWorkPlanList call
                        // that is still in flight.
                        mView.dismissProgress();
                    }
                }));
    }
}
