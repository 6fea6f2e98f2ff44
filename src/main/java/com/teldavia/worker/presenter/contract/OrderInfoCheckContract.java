package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.OrderCheckBean;
import com.teldavia.worker.model.http.util.JsonDataResponse;

public interface OrderInfoCheckContract {
    interface View extends BaseView{
        void getWorkOrderInfoSuccess(OrderCheckBean orderCheckBean);
        void handleWorkOrderSuccess(CommanBean commanBean);
        void isAlreadyWorkOrderBomSuccess(JsonDataResponse jsonDataResponse);
        /**
         * No arguments, unlike the success callback.
         */
        void isAlreadyWorkOrderBomFailed();
    }
    interface Presenter extends BasePresenter<OrderInfoCheckContract.View> {
        /**
         * stateID is an int, as in the other order info contracts.
         */
        void getWorkOrderInfo(String workOrderCode, int stateID);
        void isAlreadyWorkOrderBom(String workOrderCode);
        /**
         * stateID is an int; beginTime, endTime and comment are strings.
         */
        void handleWorkOrder(String workOrderCode, int stateID, String beginTime, String endTime,String comment);
    }
}
