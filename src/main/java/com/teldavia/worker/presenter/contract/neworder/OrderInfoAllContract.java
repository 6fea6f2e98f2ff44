package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.neworder.OrderInfoAllBean;

public interface OrderInfoAllContract {

    interface View extends BaseView {

        void showInfo(OrderInfoAllBean infoBean);

        void closeSuccess();

    }

    /**
     * Both calls use the work order id. Closing reports through closeSuccess without data.
     */
    interface Presenter extends BasePresenter<View> {

        void workOrderProgress(int workOrderId);
        void closeWorkOrder(int workOrderId);

    }
}
