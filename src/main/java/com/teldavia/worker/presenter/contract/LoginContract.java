/*
 * Declares login in which doLogin sends user, password and appId and pairs with loginSuccess or
 * loginFail, and getTransList pairs with saveTransList. The View can show an error either as a
 * message or as an int code.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TransBean;

import java.util.List;

public interface LoginContract {
    interface View extends BaseView {
        void loginSuccess();
        void loginFail(String msg);
        void saveTransList(List<TransBean> transBeanList);
        void showError(String msg);
        void showError(int code);
    }

    interface Presenter extends BasePresenter<LoginContract.View> {
        void doLogin(String user, String password,String appId);
        void getTransList();
    }
}
