/*
 * Declares the splash-screen contract: the presenter logs in, loads the trans list and checks the
 * version, and the view handles login outcome, the list, the update and errors.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.FirVersionBean;
import com.teldavia.worker.model.bean.TransBean;

import java.util.List;

public interface SplashContract {
    interface View extends BaseView {
        //显示登陆成功
        void loginSuccess();

        /**
         * loginFail takes no arguments; any error text goes through showError instead.
         */
        void loginFail();

        /**
         * Receives the TransBean list loaded by getTransList.
         */
        void saveTransList(List<TransBean> list);

        void updateVersion(FirVersionBean version);

        /**
         * The only View method here that carries an error message String.
         */
        void showError(String error);
    }

    interface Presenter extends BasePresenter<View> {
        //登陆
        void doLogin(String username, String password, String appid);

        //获取变电站列表信息
        void getTransList();

        /**
         * The same version request as in SettingContract, answered through updateVersion.
         */
        void getVersion();
    }
}
