/*
 * Backs the second home screen with six requests spread over four Retrofit instances taken from
 * HttpHelper. The warn count and the patrol count go to the ticket alert and ticket tour
 * instances, each with a "Bearer " header built from the App access token plus the user token. The
 * plan list, the reason lookup and the reason update go through WorkOrderApis with the user token.
 * The version check goes through the work order instance with the access token alone. Each result
 * goes straight to a view callback. getTourList and getTourStatusCount read the trans code from
 * the view while building the request, so the view must be attached first.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.DiaryPlanListBean;
import com.teldavia.worker.model.bean.ReasonBean;
import com.teldavia.worker.model.bean.TourCountBean;
import com.teldavia.worker.model.bean.VersionBean;
import com.teldavia.worker.model.bean.WarnBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.TicketApis;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.HomeContract2;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class HomePresenter2 extends RxPresenter<HomeContract2.View> implements HomeContract2.Presenter {

    private HttpHelper mHttpHelper;

    @Inject
    public HomePresenter2(HttpHelper httpHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void getWarnCount(String createTime, String transCode) {
        // Two credentials are used here. The user token is its own argument, and the access token
        // is prefixed, so an access token abc becomes the header value "Bearer abc".
        String userToken = App.getInstance().getToken();
        String accessToken = App.getInstance().getAcsToken();
        // transCode is passed ahead of createTime; keep this argument order when editing the call.
        addSubscrebe(mHttpHelper.getRetrofitTicketAlert(TicketApis.class)
                .selectCountByTime("Bearer " + accessToken, userToken, 1, transCode, createTime)
                .compose(RxUtils.<JsonDataResponse<WarnBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<WarnBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<WarnBean> response) {
                        // getData is forwarded without a null check. The empty failure handler
                        // below means a failed count gets no view callback from this class.
                        mView.showWarnData(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }

    @Override
    public void getTourList() {
        // Calls getPlan with only the token and the trans code, unlike
        // HomePlanPresenter.getHomePlan, which also sends a create time. The list is forwarded
        // without a null check.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getPlan(App.getInstance().getToken(), mView.getTransCode())
                .compose(RxUtils.<JsonDataResponse<List<DiaryPlanListBean>>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<DiaryPlanListBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<DiaryPlanListBean>> response) {
                        mView.showTourList(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }

    @Override
    public void getTourStatusCount() {
        String userToken = App.getInstance().getToken();
        String accessToken = App.getInstance().getAcsToken();
        // This uses the tour instance, while getWarnCount uses the alert instance, although both
        // calls go through TicketApis. The header is built the same way in both.
        addSubscrebe(mHttpHelper.getRetrofitTicketTour(TicketApis.class)
                .selectPatrolCount("Bearer " + accessToken, userToken, mView.getTransCode())
                .compose(RxUtils.<JsonDataResponse<TourCountBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<TourCountBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<TourCountBean> response) {
                        mView.showTourStatusCount(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }

    @Override
    public void updateReason(String planCode, String remark, int auditStatus) {
        // This method and getReason below follow the same steps as the HomePlanPresenter methods
        // of the same names: the showSaveresult boolean, and the showSuccess or showFail pair
        // around progress.
        mView.showProgress();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .updateReason(App.getInstance().getToken(), planCode, remark, auditStatus)
                .compose(RxUtils.<JsonDataResponse>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse>() {
                    @Override
                    public void onSuccess(JsonDataResponse response) {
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

    @Override
    public void getReason(String planCode) {
        mView.showProgress();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .getReason(App.getInstance().getToken(), planCode)
                .compose(RxUtils.<JsonDataResponse<ReasonBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<ReasonBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<ReasonBean> response) {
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
    public void getVersion(int type) {
        // Unlike the other TicketApis calls, the access token is sent without the "Bearer " prefix
        // and without the user token. No progress is shown.
        addSubscrebe(mHttpHelper.getRetrofitWorkOrder(TicketApis.class)
                .getVersion(App.getInstance().getAcsToken(), type)
                .compose(RxUtils.<JsonDataResponse<VersionBean>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<VersionBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<VersionBean> response) {
                        mView.showVersion(response.getData());
                    }
                }, new WebFailAction() {
                    // Failure calls the same showFail as a failed getReason, so that callback
                    // alone does not tell the view which request failed.
                    @Override
                    public void onFailHandEnd() {
                        mView.showFail();
                    }
                }));
    }
}
