/*
 * Declares the registration contract: the presenter registers a user and requests a verification
 * code, and the view receives separate success and failure callbacks for each.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

public interface RegisterContract {
    interface View extends BaseView {

        void showRegisterSuccess();

        void showregisterFail();

        void requestVerificationCodeSuccess();

        void requestVerificationCodeFail();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * All four parameters are Strings, so name, password, phone and verificationCode compile
         * in any order.
         */
        void register(String name, String password, String phone, String verificationCode);

        void requestVerificationCode(String phone);
    }
}
