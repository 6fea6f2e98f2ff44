/*
 * Loads one work plan's detail and deletes plans from it through WorkOrderApis, with a progress
 * indicator on the view around each request. Every call reads the auth token from App and the plan
 * code from the view when the request is built. It then wraps the Retrofit observable in
 * RxUtils.normalSchedulers and registers the subscription with addSubscrebe from RxPresenter. In
 * all three methods both the success and failure callbacks dismiss the progress shown at the
 * start, so showProgress and dismissProgress stay paired for each request.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.WorkPlanDetailBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.WorkPlanDetailContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

/**
 * mView comes from RxPresenter and must be attached before any method here runs, since each one
 * calls it before the request is even built.
 */
public class WorkPlanDetailPresenter extends RxPresenter<WorkPlanDetailContract.View> implements WorkPlanDetailContract.Presenter {

    /**
     * Set once by the constructor and used only to obtain the WorkOrderApis service for each
     * request.
     */
    private HttpHelper mHttpHelper;

    @Inject
    public WorkPlanDetailPresenter(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }


    @Override
    public void getWorkPlanDetail() {
        mView.showProgress();
        String token = App.getInstance().getToken();
        // The plan code is read from the view at this moment, so changing it on the view later
        // does not alter a request already sent.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).getWorkPlanDetail(token,mView.getWorkPlanCode())
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<WorkPlanDetailBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<WorkPlanDetailBean> workPlanDetailBeanJsonDataResponse) {
                        mView.dismissProgress();
                        // The payload from getData is handed to the view unchanged.
                        mView.showWorkPlanDetail(workPlanDetailBeanJsonDataResponse.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // The view gets no failure callback from this presenter; only the progress
                        // is cleared.
                        mView.dismissProgress();
                    }
                })
        );
    }

    /**
     * Deletes by workType under the current plan code; the view hears of the delete only on
     * success.
     */
    @Override
    public void deletePlan(String workType) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).deleteWorkPlan(token,mView.getWorkPlanCode(), workType)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<Object> object) {
                        mView.dismissProgress();
                        // deleteSuccess takes no data; the Object payload of the response is not
                        // read.
                        mView.deleteSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                })
        );
    }

    /**
     * Same as the one-argument delete, with a work order code sent as well.
     */
    @Override
    public void deletePlan(String workType, String workOrderCode) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        // Passing workOrderCode selects the four-argument deleteWorkPlan; token, plan code and
        // progress handling match the one-argument delete.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).deleteWorkPlan(token,mView.getWorkPlanCode(), workType,workOrderCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<Object> object) {
                        mView.dismissProgress();
                        mView.deleteSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                })
        );
    }
}
