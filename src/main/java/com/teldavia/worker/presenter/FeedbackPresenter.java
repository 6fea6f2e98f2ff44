/*
 * Sends the user's feedback text to the server and tells the view once it is accepted. The user
 * code comes from the user info stored behind RealmHelper, the token from App, and the request
 * goes through the account Retrofit service, registered via addSubscrebe.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.App;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.FeedbackContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class FeedbackPresenter extends RxPresenter<FeedbackContract.View> implements FeedbackContract.Presenter {
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public FeedbackPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void commitSuggest(String content) {
        mView.showProgress();
        // The user code is read before the request is built, so stored user info must be present,
        // since getCode() is called on it directly.
        String userCode = mRealmHelper.getUserInfoBean().getCode();
        // Six empty strings fill the remaining commitSuggest parameters; only the token, content
        // and userCode carry values.
        addSubscrebe(mHttpHelper.getRetrofit(AccountApis.class)
                .commitSuggest(App.getInstance().getToken(), content, userCode, "", "", "", "", "", "")
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<String>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<String> response) {
                        // Progress is dismissed before commitSuccess, and on failure it is the
                        // only thing done.
                        mView.dismissProgress();
                        mView.commitSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }
}
