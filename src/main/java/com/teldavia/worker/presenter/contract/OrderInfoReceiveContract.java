/*
 * Declares receiving a work order in which getWorkOrderInfo takes a work code and an int stateID
 * and pairs with showReceiveInfo for an OrderReceiveBean. receiveWorkOrder adds a comment, and
 * receiveWorkOrderSuccess receives a String code.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.OrderReceiveBean;

public interface OrderInfoReceiveContract {
    interface View extends BaseView{
        void showReceiveInfo(OrderReceiveBean orderReceiveBean);
        void receiveWorkOrderSuccess(String code);
    }
    interface Presenter extends BasePresenter<OrderInfoReceiveContract.View> {
        void getWorkOrderInfo(String workCode, int stateID);
        /**
         * stateID is an int here, while OrderInfoSignContract.signWorkOrder takes it as a String.
         */
        void receiveWorkOrder(String workCode, int stateID, String comment);
    }
}
