/*
 * Declares the invitation flow: the presenter loads candidate users for an alarm code and sends an
 * invitation, and the view shows users and confirms success.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.LiableUserBean;

import java.util.List;

public interface OrderInvitationContract {
    interface View extends BaseView {

        void showUserList(List<LiableUserBean> list);

        /**
         * Lets the presenter ask the view whether this load is the first refresh.
         */
        boolean isFirstRefresh();

        void success();
    }

    interface Presenter extends BasePresenter<View> {
        //获取从服务器列表
        void getInvitationList(String alarmCode);

        /**
         * Both arguments are Strings, so alarmCode and paddingBy compile in either order.
         */
        void invitation(String alarmCode, String paddingBy);
    }
}
