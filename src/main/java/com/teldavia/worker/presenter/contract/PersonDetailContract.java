/*
 * Declares the person-detail screen contract: the presenter fetches another person's detail, the
 * current user's info, and saves a star rating, each answered by its own view callback.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.PersonDetailBean;
import com.teldavia.worker.model.bean.UserInfoNewBean;

public interface PersonDetailContract {
    interface View extends BaseView {
        //显示获取用户详情信息列表
        void setPersonDetail(PersonDetailBean detailBean);

        /**
         * Receives the result of getUserInfo as a UserInfoNewBean, separate from the
         * PersonDetailBean shown by setPersonDetail.
         */
        void showUserInfo(UserInfoNewBean infoBean);

        void showSaveResult(boolean result);
    }

    interface Presenter extends BasePresenter<View> {
        //获取从服务器列表
        void getPersonDetail(String personCode);

        //获取本人用户信息
        void getUserInfo(String userCode);

        /**
         * Reports back through showSaveResult as a boolean rather than a message.
         */
        void saveStarRating(int starRating, String userCode);
    }
}
