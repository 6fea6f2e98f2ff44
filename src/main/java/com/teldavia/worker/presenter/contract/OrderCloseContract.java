/*
 * Declares closing an order by orderId with a reason and a remark, reported through the single
 * argument-free closeSuccess callback.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

public interface OrderCloseContract {
    interface View extends BaseView{
        void closeSuccess();
    }
    interface Presenter extends BasePresenter<OrderCloseContract.View> {
        /**
         * reason is passed as a string, like remark.
         */
        void orderClose(String orderId, String reason, String remark);
    }
}
