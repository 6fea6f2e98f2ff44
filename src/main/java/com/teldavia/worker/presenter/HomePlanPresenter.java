/*
 * Backs the home plan screen with four WorkOrderApis requests, each sent with the current token
 * from App. getHomePlan loads the plan list for a time and a trans code, and getWorkPlan loads the
 * work plan for a code. getReason fetches the reason for a plan, and updateReason saves a remark
 * with an audit status. Results return through view callbacks, and getWorkPlan also stops the
 * view's refresh on either outcome. Every method except getHomePlan shows progress before its
 * request and dismisses it on both paths.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.DiaryPlanListBean;
import com.teldavia.worker.model.bean.ReasonBean;
import com.teldavia.worker.model.bean.WorkPlanInfoBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.HomePlanContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class HomePlanPresenter extends RxPresenter<HomePlanContract.View> implements HomePlanContract.Presenter {

    private HttpHelper mHttpHelper;

    private RealmHelper mRealmHelper;

    @Inject
    public HomePlanPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    /**
     * createTime and transCode are sent as given, with no format check here.
     */
    @Override
    public void getHomePlan(String createTime, String transCode) {
        // No progress is shown for this request, so neither handler has an indicator to clear.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getPlan(App.getInstance().getToken(), createTime, transCode)
                .compose(RxUtils.<JsonDataResponse<List<DiaryPlanListBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<DiaryPlanListBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<DiaryPlanListBean>> response) {
                        List<DiaryPlanListBean> data = response.getData();
                        // A null list is not passed to the view at all, so the view keeps whatever
                        // it last showed. An empty list still reaches showHomePlan.
                        if (data != null) {
                            mView.showHomePlan(data);
                        }
                    }
                }, new WebFailAction() {
                    // Failure has no view callback here, so the view sees it the same way as the
                    // null-data case above: nothing changes.
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }

    @Override
    public void getWorkPlan(String code) {
        // Both handlers clear progress and refresh state, so a pull-to-refresh started by the view
        // ends whether the request succeeds or fails.
        mView.showProgress();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getWorkPlan(App.getInstance().getToken(), code)
                .compose(RxUtils.<JsonDataResponse<List<WorkPlanInfoBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<WorkPlanInfoBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<WorkPlanInfoBean>> response) {
                        // The data goes on without the null check used in getHomePlan, so
                        // showWorkPlan receives whatever getData returns.
                        mView.showWorkPlan(response.getData());
                        mView.dismissProgress();
                        mView.stopRefresh();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.stopRefresh();
                    }
                }));
    }

    @Override
    public void getReason(String planCode) {
        mView.showProgress();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getReason(App.getInstance().getToken(), planCode)
                .compose(RxUtils.<JsonDataResponse<ReasonBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<ReasonBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<ReasonBean> response) {
                        // Progress is dismissed first, then the reason is handed over, then
                        // showSuccess signals completion. Failure pairs the dismissal with
                        // showFail instead.
                        mView.dismissProgress();
                        mView.showReason(response.getData());
                        mView.showSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.showFail();
                    }
                }));
    }

    @Override
    public void updateReason(String planCode, String remark, int auditStatus) {
        mView.showProgress();
        // auditStatus and remark are sent unchanged; this method gives no meaning to the status
        // values.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .updateReason(App.getInstance().getToken(), planCode, remark, auditStatus)
                .compose(RxUtils.<JsonDataResponse>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse>() {
                    @Override
                    public void onSuccess(JsonDataResponse response) {
                        // The outcome travels as one boolean, true here and false on failure, so
                        // the view needs a single handler for both. Success reports before
                        // dismissing progress, and failure dismisses first.
                        mView.showSaveresult(true);
                        mView.dismissProgress();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.showSaveresult(false);
                    }
                }));
    }
}
