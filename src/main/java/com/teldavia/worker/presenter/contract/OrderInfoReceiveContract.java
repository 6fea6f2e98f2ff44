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
        void getWorkOrderInfo(String code, int mold);
        /**
         * isAgree is an int here, while OrderInfoNewContract.getIsAgree takes a boolean.
         */
        void receiveWorkOrder(String orderCode, int isAgree, String remark);
    }
}
