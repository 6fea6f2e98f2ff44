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
         * mold is an int, as in the other order info contracts.
         */
        void getWorkOrderInfo(String code, int mold);
        void isAlreadyWorkOrderBom(String code);
        /**
         * isAgree is an int, not a boolean; arrivalTime is a string.
         */
        void handleWorkOrder(String workOrderCode, int isAgree, String remark, String recordNo,String arrivalTime);
    }
}
