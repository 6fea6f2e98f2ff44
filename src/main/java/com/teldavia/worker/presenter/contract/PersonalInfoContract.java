/*
 * Declares the personal-info contract: the presenter loads the current user's info and saves photo
 * and sex, and the view receives either a message or the updated bean.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.UserInfoNewBean;

public interface PersonalInfoContract {
    interface View extends BaseView {
        //显示获取用户详情信息列表
        void showUserInfo(UserInfoNewBean infoBean);

        /**
         * Overloaded with the UserInfoNewBean version, so a call with a bare null literal is
         * ambiguous and does not compile.
         */
        void showSaveResult(String msg);

        void showSaveResult(UserInfoNewBean infoBean);
    }

    interface Presenter extends BasePresenter<View> {
        //获取从服务器列表
        void getUserInfo();

        /**
         * Both values are Strings, so headerPhoto and sex must be passed in this order.
         */
        void saveInfo(String headerPhoto, String sex);
    }
}
