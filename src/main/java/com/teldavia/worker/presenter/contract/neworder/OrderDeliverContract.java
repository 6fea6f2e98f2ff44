package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.DeliverBean;

public interface OrderDeliverContract {

    interface View extends BaseView {

        void showDeliverInfo(DeliverBean deliverBean);

        /**
         * 提交成功
         */
        void showDeliverSuccess(CommanBean commanBean);

        /**
         * 提交失败
         */
        void showDeliverFailed();

    }

    /**
     * submit and getDeliver are both keyed by workOrderId. Failure has its own callback with no
     * arguments.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 提交交付信息
         *
         * @param workOrderId 工单id
         * @param evaluation  综合评估
         */
        void submit(int workOrderId, String evaluation);

        void getDeliver(int workOrderId);

    }

}
