/*
 * Posts a handover record and exposes the signed-in user's name. Both read the stored user info
 * through RealmHelper. postRecord also takes the token from App and the trans code and time from
 * the view, then sends them with the content through WorkOrderApis. The view must be attached
 * before postRecord runs, because it is queried while the request is built. Progress is shown up
 * front and dismissed on both outcomes, and only success calls success().
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.HandoversRecordContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class HandoversRecordPresenter extends RxPresenter<HandoversRecordContract.View> implements HandoversRecordContract.Presenter {

    private HttpHelper mHttpHelper;

    private RealmHelper mRealmHelper;

    @Inject
    public HandoversRecordPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public String getUserName() {
        // Nothing is cached here; every call asks RealmHelper for the user info bean again.
        return mRealmHelper.getUserInfoBean().getName();
    }

    @Override
    public void postRecord(String content) {
        mView.showProgress();
        String token = App.getInstance().getToken();
        // The user code comes from the same stored user info as getUserName. It is sent after the
        // trans code and time read from the view, so those view getters run synchronously on this
        // call.
        String userCode = mRealmHelper.getUserInfoBean().getCode();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .postHandoversRecord(token, mView.getTransCode(), mView.getTime(), userCode, content)
                .compose(RxUtils.<JsonDataResponse<Object>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<Object> response) {
                        mView.dismissProgress();
                        mView.success();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }
}
