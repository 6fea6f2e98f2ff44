package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

public interface ToTakeOrderContract {

    interface View extends BaseView {


        void success();

    }

    /**
     * success carries no data. userId is a String here, while ToSignInContract uses an Integer.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 接单
         */
        void receiveOrder(int recordId, String userId, String deviceCode, int deviceType);

    }
}
