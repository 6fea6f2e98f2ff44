/*
 * Fetches the list of trans rooms for plan selection and passes it to the view, with a progress
 * indicator around the request. getTransList sends the token from App and the fixed type string
 * "1,3" to getTransList on WorkOrderApis. It applies normalSchedulers and registers the
 * subscription with RxPresenter. RealmHelper is injected alongside HttpHelper and read before the
 * request starts.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.TransRoomBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.TransListContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class WorkPlanSelectTransPresenter extends RxPresenter<TransListContract.View> implements TransListContract.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper realmHelper;

    @Inject
    public WorkPlanSelectTransPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.realmHelper=realmHelper;
    }

    @Override
    public void getTransList() {
        mView.showProgress();
        realmHelper.getUserInfoBean().getCode();
        // The type filter is a constant, so every call asks for the same types whatever the view
        // shows.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).getTransList(App.getInstance().getToken(),"1,3")
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<List<TransRoomBean>>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<List<TransRoomBean>> listJsonDataResponse) {
                        mView.dismissProgress();
                        mView.showTransList(listJsonDataResponse.getData());
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        // On failure showTransList is not called, so the view's list stays as it
                        // was; only the progress is cleared.
                        mView.dismissProgress();
                    }
                })
        );
    }
}
