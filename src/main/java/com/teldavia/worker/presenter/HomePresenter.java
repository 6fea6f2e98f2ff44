/*
 * Presenter for the home screen. It requests the work order count and the plan and execution
 * counts from the work order API, each with the app's current token, and passes each response's
 * data to the attached view. getPlanCount relies on the station list cached through RealmHelper,
 * the same list that getTransList shows, because its request carries the code of the first cached
 * entry. The failure hooks here do nothing further.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.PlanCountBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.bean.WorkCountBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.HomeContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public HomePresenter(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
        this.mHttpHelper = mHttpHelper;
        this.mRealmHelper = mRealmHelper;
    }

    /**
     * 获取工单信息
     */
    @Override
    public void getWorkCount() {
        // The subscription goes to addSubscrebe. The response data reaches showWorkCount
        // unchanged, with no null or empty check in between.
        addSubscrebe(mHttpHelper
                .getRetrofit(WorkOrderApis.class)
                .getWorkCount(App.getInstance().getToken())
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<WorkCountBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<WorkCountBean> response) {
                        mView.showWorkCount(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }

    /**
     * 获取计划和执行总数
     */
    @Override
    public void getPlanCount() {
        // Reads the code from the first cached entry, so at least one station must be stored
        // before this runs. With an empty list, get(0) throws before any request is built.
        String code = mRealmHelper.getTrans().get(0).getCode();
        addSubscrebe(mHttpHelper
                .getRetrofit(WorkOrderApis.class)
                .getPlanCount(App.getInstance().getToken(), code)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<PlanCountBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<PlanCountBean> response) {
                        // As with the work count, the data goes to the view as received. The
                        // failure hook below leaves the view unchanged.
                        mView.showPlanCount(response.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }

    /**
     * 获取实体站信息
     */
    @Override
    public void getTransList() {
        mRealmHelper.getUserInfoBean();
        List<TransBean> list = mRealmHelper.getTrans();
        // The view is called only when the list has at least one entry. For null or empty it is
        // not called at all and keeps whatever it showed before.
        if (null != list && list.size() > 0) {
            mView.showTransList(list);
        }
    }
}
