package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.OrderInfoCommentBean;
import com.teldavia.worker.model.bean.OrderInfoFinishBean;

import java.util.List;

public interface OrderInfoFinishNewContract {
    interface View extends BaseView{
        void getWorkOrderInfoSuccess(OrderInfoFinishBean orderInfoFinishBean);
        void getWorkOrderInfoCommentSuccess(OrderInfoCommentBean orderInfoCommentBean);
        void handleWorkOrderSuccess(CommanBean commanBean);
    }
    interface Presenter extends BasePresenter<OrderInfoFinishNewContract.View> {
        /**
         * mold is an int, matching the other order info contracts.
         */
        void getWorkOrderInfo(String workOrderCode, int mold);
        /**
         * status is an int; signature is a string and list holds strings, passed alongside the
         * record number.
         */
        void handleWorkOrder(String workOrderCode, int status, String recordNo, String remark, String signature, List<String> list);
    }
}
