/*
 * getUserInfo fills the form through showUserInfo. saveChangeInfo takes no arguments, so its
 * declared inputs are the View getters for name, work year, photo path, sex, title, function type
 * and email.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.UserInfoNewBean;

public interface ChangePersonInfoContract {

    interface Presenter extends BasePresenter<View> {

        public void getUserInfo();

        public void saveChangeInfo();

    }

    interface View extends BaseView {

        public void showUserInfo(UserInfoNewBean userInfo);

        String getName();

        String getWorkYear();

        String getPhotoPath();

        void saveResult(String result);

        String getSex();

        String getTitleName();

        String getFunctionType();

        String getemail();
    }
}
