/*
 * Fetches the current user's check status and hands it to the view. The user's code and role code
 * come from the user info stored in RealmHelper, and the request carries the app token. On success
 * the data goes to showStatus. On failure the view is left as it is.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.bean.CheckStatusBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.CheckStatusContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class CheckStatusPresenter extends RxPresenter<CheckStatusContract.View> implements CheckStatusContract.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public CheckStatusPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        mHttpHelper = httpHelper;
        mRealmHelper = realmHelper;
    }


    @Override
    public void getStatus(String budId, String transId) {
        // Both values are read from the stored user info, which must already be present when this
        // runs. getUserInfoBean is called once for each value.
        String code = mRealmHelper.getUserInfoBean().getCode();
        String roleCode = mRealmHelper.getUserInfoBean().getRoleCode();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class).getCheckStatus(App.getInstance().getToken(), code, roleCode)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<CheckStatusBean>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<CheckStatusBean> response) {
                        CheckStatusBean statusBean = response.getData();
                        // The data is passed on as received, so whatever the response holds,
                        // including nothing, reaches showStatus unchanged.
                        mView.showStatus(statusBean);
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {

                    }
                }));
    }
}
