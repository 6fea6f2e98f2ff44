package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.LiableUserBean;

import java.util.List;

public interface OrderSendContract {
    interface View extends BaseView {

        void showUserList(List<LiableUserBean> list);

        void sendSuccess();
    }

    interface Presenter extends BasePresenter<View> {

        void getSendUserList(String alarmCode);

        /**
         * All three parameters are Strings, so orderCode, userCode and remark passed in swapped
         * order still compile.
         */
        void orderSend(String orderCode, String userCode, String remark);
    }
}
