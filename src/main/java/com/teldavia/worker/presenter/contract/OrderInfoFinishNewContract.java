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
         * stateID is an int, matching the other order info contracts.
         */
        void getWorkOrderInfo(String workOrderCode, int stateID);
        /**
         * stateID is an int; remark is a string and dataList holds strings, passed alongside the
         * start and finish times.
         */
        void handleWorkOrder(String workOrderCode, int stateID, String startTime, String finishTime, String remark, List<String> dataList);
    }
}
