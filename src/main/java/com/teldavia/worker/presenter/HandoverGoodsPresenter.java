/*
 * Supplies a handover screen with two counts and sends the duty confirmation. getWorkCount and
 * getPlanCount each make one independent request and pass the data to the matching show method.
 * getPlanCount scopes its request by the first stored trans code, while getWorkCount sends only
 * the token. objDuty reads the code to confirm from the view and calls setSuccess once the server
 * answers. None of the three methods shows a progress indicator, and their fail handlers leave the
 * view unchanged.
 */
package com.teldavia.worker.presenter;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.PlanCountBean;
import com.teldavia.worker.model.bean.WorkCountBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.HandoverGoodsContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class HandoverGoodsPresenter extends RxPresenter<HandoverGoodsContract.View> implements HandoverGoodsContract.Presenter {
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public HandoverGoodsPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        mHttpHelper = httpHelper;
        mRealmHelper = realmHelper;
    }

    /**
     * Can run alongside getPlanCount. The two requests are independent, and their results may
     * reach the view in either order.
     */
    @Override
    public void getWorkCount() {
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).getWorkCount(App.getInstance().getToken())
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<WorkCountBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<WorkCountBean> response) {
                        WorkCountBean workCountBean = response.getData();
                        mView.showWorkCount(workCountBean);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }

    @Override
    public void getPlanCount() {
        // Needs at least one stored trans, since get(0) on an empty list throws before the request
        // is built.
        String code = mRealmHelper.getTrans().get(0).getCode();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).getPlanCount(App.getInstance().getToken(), code)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<PlanCountBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<PlanCountBean> response) {
                        PlanCountBean planCountBean = response.getData();
                        mView.showPlanCount(planCountBean);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }

    @Override
    public void objDuty() {
        // The code is read from the view when the request is built, so the view must already hold
        // the value to confirm at call time.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).dutyConfirm(App.getInstance().getToken(), mView.getCode())
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        // Called for any response that reaches onSuccess. The response body itself
                        // is not read.
                        mView.setSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));

    }
}
