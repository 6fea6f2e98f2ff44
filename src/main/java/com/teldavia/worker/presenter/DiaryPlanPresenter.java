/*
 * Handles the work plan screens: it loads the day's plan entries, the details of one work plan,
 * and the reason attached to a plan, and it saves an edited reason with its audit status. Each
 * method reads the login token from App, calls WorkOrderApis through HttpHelper, passes through
 * RxUtils.normalSchedulers() and registers the subscription with addSubscrebe. All results return
 * through mView. getHomePlan shows no progress, while the other three show it first and dismiss it
 * on both success and failure.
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

/**
 * 工作计划
 */

public class DiaryPlanPresenter extends RxPresenter<HomePlanContract.View>
        implements HomePlanContract.Presenter {
    /**
     * Supplies the WorkOrderApis client for every request.
     */
    private HttpHelper mHttpHelper ;
    private RealmHelper mRealmHelper ;
    @Inject
    public DiaryPlanPresenter(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
        this.mHttpHelper = mHttpHelper ;
        this.mRealmHelper = mRealmHelper ;
    }

    /**
     * Loads plan entries for createTime and transCode. Both strings are passed to the server as
     * given, with no format check here. No progress indicator is shown.
     */
    @Override
    public void getHomePlan(String createTime, String transCode) {
        String accessToken = App.getInstance().getToken() ;
        // The token, createTime and transCode go to getPlan in that order.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getPlan(accessToken , createTime , transCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<DiaryPlanListBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<DiaryPlanListBean>> response) {
                        // The list goes to the view with no null or empty check.
                        mView.showHomePlan(response.getData());
                    }
                } , new WebFailAction() {
                    // Empty, so a failed load makes no view call.
                    @Override
                    public void onFailHandEnd() {

                    }
                })) ;
    }

    /**
     * Loads the work plan for code. On success the list is shown before progress is dismissed.
     * On failure progress is dismissed as well.
     */
    @Override
    public void getWorkPlan(String code) {
        mView.showProgress();
        String accessToken = App.getInstance().getToken() ;
        // code is sent as given, with no null or empty check here.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getWorkPlan(accessToken , code)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<WorkPlanInfoBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<WorkPlanInfoBean>> response) {
                        mView.showWorkPlan(response.getData());
                        mView.dismissProgress();

                    }
                } , new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();

                    }
                })) ;
    }

    /**
     * Loads the saved reason for planCode. Success calls dismissProgress, showReason and then
     * showSuccess in that order. Failure calls dismissProgress and then showFail. Each outcome
     * therefore ends in either showSuccess or showFail.
     */
    @Override
    public void getReason(final String planCode) {
        mView.showProgress();
        String accessToken = App.getInstance().getToken() ;
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getReason(accessToken , planCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<ReasonBean>>() {
                               @Override
                               public void onSuccess(JsonDataResponse<ReasonBean> response) {
                                   mView.dismissProgress();
                                   // The reason data is forwarded without a null check, before the
                                   // success signal.
                                   mView.showReason(response.getData());
                                   mView.showSuccess();
                               }
                           } ,
                        new WebFailAction() {
                            @Override
                            public void onFailHandEnd() {
                                mView.dismissProgress();
                                mView.showFail();
                            }
                        })) ;
    }

    /**
     * Saves reason for planCode and passes auditStatus through unchanged. The response body and
     * code are not inspected: any response that reaches onSuccess counts as saved.
     * showSaveresult(false) is reached only from the failure path.
     */
    @Override
    public void updateReason(String planCode, String reason,int auditStatus) {
        mView.showProgress();
        String accessToken = App.getInstance().getToken() ;
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .updateReason(accessToken , planCode , reason,auditStatus)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse>() {
                               @Override
                               public void onSuccess(JsonDataResponse response) {
                                   // The result is reported before progress is dismissed. The
                                   // failure path below does the reverse.
                                   mView.showSaveresult(true);
                                   mView.dismissProgress();

                               }
                           } ,
                        new WebFailAction() {
                            @Override
                            public void onFailHandEnd() {
                                // Progress goes first here, then the false result.
                                mView.dismissProgress();
                                mView.showSaveresult(false);
                            }
                        })) ;
    }
}
