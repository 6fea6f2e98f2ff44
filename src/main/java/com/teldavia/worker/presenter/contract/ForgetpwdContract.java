/*
 * Declares password recovery as two Presenter calls, requestVerificationCode with a phone and
 * findPwd with the phone, new password and verification code, each paired by name with its own
 * argument-free View callback.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

public interface ForgetpwdContract {

    interface View extends BaseView {
        void requestVerificationCodeSuccess();

        void showFindpwdSuccess();
    }

    interface Presenter extends BasePresenter<ForgetpwdContract.View> {
        void requestVerificationCode(String phone);

        /**
         * Takes phone, password and verificationCode in one call, apart from
         * requestVerificationCode.
         */
        void findPwd(String phone, String password, String verificationCode);
    }
}
