package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

public interface ToTakeOrderContract {

    interface View extends BaseView {


        void success();

    }

    /**
     * success carries no data. typeId is an int here, while ToSignInContract.isInTheScope uses an
     * Integer.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 接单
         */
        void receiveOrder(int workOrderId, String expectArriveTime, String comment, int typeId);

    }
}
