/*
 * Changes the logged-in user's password through the account API. doChangePwd sends the App token,
 * the user code read from the user info stored in RealmHelper, and the old and new passwords. It
 * calls the view's success() only when the request succeeds, and it dismisses the progress
 * indicator in both outcomes.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.ChangePwdContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class ChangePwdPresenter extends RxPresenter<ChangePwdContract.View> implements ChangePwdContract.Presenter {


    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public ChangePwdPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void doChangePwd(String oldPwd, String newPwd) {
        // Shown before the request so that both callbacks have an indicator to dismiss.
        mView.showProgress();

        addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class)
                .changePwd(App.getInstance().getToken(),mRealmHelper.getUserInfoBean().getCode(),oldPwd,newPwd)
            .compose(RxUtils.normalSchedulers())
            .subscribe(new WebSuccessAction<JsonDataResponse<String>>() {
                @Override
                public void onSuccess(JsonDataResponse<String> rs) {
                    mView.dismissProgress();
                    mView.success();
                }
            }, new WebFailAction() {
                // On failure only the progress indicator is dismissed, and success() is not
                // called.
                @Override
                public void onFailHandEnd() {
                    mView.dismissProgress();
                }
            }));
    }
}
