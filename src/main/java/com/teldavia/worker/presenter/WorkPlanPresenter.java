/*
 * Fetches the plan list for one day through WorkOrderApis and hands it to the view. The request
 * needs the auth token from App and a trans code read from RealmHelper's local store, so that
 * store must already hold at least one trans entry before getWorkPlanList is called. Unlike the
 * other plan presenters it shows no progress indicator. A failed request does not call the view at
 * all.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.DiaryPlanListBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.WorkPlanContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class WorkPlanPresenter extends RxPresenter<WorkPlanContract.View> implements WorkPlanContract.Presenter {

    private HttpHelper mHttpHelper;
    /**
     * Read only for the trans code sent with each plan request.
     */
    private RealmHelper mRealmHelper;

    @Inject
    public WorkPlanPresenter(HttpHelper httpHelper, RealmHelper mRealmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = mRealmHelper;
    }

    @Override
    public void getWorkPlanList(String createTime) {
        // createTime is the day (yyyy-MM-dd); plans are loaded for the first stored trans
        String trans = mRealmHelper.getTrans().get(0).getCode();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).getPlan(App.getInstance().getToken(),createTime,trans)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<DiaryPlanListBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<DiaryPlanListBean>> listJsonDataResponse) {
                        // The day's list goes to the view as returned, with no filtering or
                        // sorting here.
                        mView.showWorkPlanList(listJsonDataResponse.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                    }
                })
        );
    }
}
