/*
 * Handles sign-up against the work order API in two steps: requesting a verification code for a
 * phone number, and submitting the registration details. Each call subscribes through
 * RxUtils.normalSchedulers, hands its subscription to addSubscrebe, and reports success or failure
 * to the view through its own pair of callbacks. Neither request carries a token.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.RegisterContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

import rx.Subscription;

public class RegisterPresenter extends RxPresenter<RegisterContract.View> implements RegisterContract.Presenter {
    private HttpHelper mHttpHelper;

    @Inject
    public RegisterPresenter(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
        this.mHttpHelper = mHttpHelper;
    }

    @Override
    public void requestVerificationCode(String phone) {
        // No progress is shown for the code request. The view hears only
        // requestVerificationCodeSuccess or requestVerificationCodeFail.
        Subscription subscription = mHttpHelper.getRetrofit(WorkOrderApis.class).requestVerificationCode(phone)
                .compose(RxUtils.<JsonDataResponse<Object>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<Object> response) {
                        mView.requestVerificationCodeSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.requestVerificationCodeFail();
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void register(String name, String password, String phone, String verificationCode) {
        // Progress is shown here, and both outcome paths dismiss it before telling the view the
        // result.
        mView.showProgress();
        // The API order is name, phone, password, code, which differs from this method's
        // parameters. Keep the mapping when editing either side.
        Subscription subscription = mHttpHelper.getRetrofit(WorkOrderApis.class).register(name,phone,password,verificationCode)
                .compose(RxUtils.<JsonDataResponse<Object>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<Object> response) {
                        mView.dismissProgress();
                        mView.showRegisterSuccess();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                        mView.showregisterFail();
                    }
                });
        addSubscrebe(subscription);
    }
}
