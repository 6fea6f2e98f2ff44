/*
 * Drives password recovery with two independent WorkOrderApis calls, neither of which sends a
 * token. requestVerificationCode sends a phone number and, on success, tells the view the code was
 * requested. findPwd sends the phone, the new password and the verification code under a progress
 * indicator and reports success. The RealmHelper given to the constructor is not stored. A failed
 * request gets no view callback from this class beyond the progress dismissal in findPwd.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.contract.ForgetpwdContract;
import com.teldavia.worker.rx.RxPresenter;
import com.teldavia.worker.rx.RxUtils;

import javax.inject.Inject;

public class ForgetpwdPresenter extends RxPresenter<ForgetpwdContract.View> implements ForgetpwdContract.Presenter {

    private HttpHelper mHttpHelper;

    @Inject
    public ForgetpwdPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
    }

    @Override
    public void requestVerificationCode(String phone) {
        // No progress indicator is shown for this request, so the failure handler has nothing to
        // clear.
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .requestVerificationCode(phone)
                .compose(RxUtils.<JsonDataResponse<Object>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<Object> response) {
                        mView.requestVerificationCodeSuccess();
                    }
                }, new WebFailAction() {
                    // This override is empty, so a failed code request leaves the view untouched
                    // by this class.
                    @Override
                    public void onFailHandEnd() {
                    }
                }));
    }

    @Override
    public void findPwd(String phone, String password, String verificationCode) {
        mView.showProgress();
        addSubscrebe(mHttpHelper.getRetrofit(WorkOrderApis.class)
                .findPwd(phone, password, verificationCode)
                .compose(RxUtils.<JsonDataResponse<Object>>normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<Object>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<Object> response) {
                        // Success notifies the view before dismissing progress. The failure path
                        // only dismisses it, so the view hears of failure through nothing here.
                        mView.showFindpwdSuccess();
                        mView.dismissProgress();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        mView.dismissProgress();
                    }
                }));
    }
}
