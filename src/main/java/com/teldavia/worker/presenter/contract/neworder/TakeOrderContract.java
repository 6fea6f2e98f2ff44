package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.neworder.OrderInfoAllBean;

public interface TakeOrderContract {

    interface View extends BaseView {

        void showInfo(OrderInfoAllBean.OrderReceivingBean receivingBean);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Only the receiving part of OrderInfoAllBean is shown, keyed by work order id.
         */
        void takeOrderDetail(int workOrderId);

    }
}
