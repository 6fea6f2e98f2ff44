package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.OrderInfoTestDataBean;
import com.teldavia.worker.model.bean.TestDataItemList;

import java.util.List;

public interface OrderInfoTestDataContract {
    interface View extends BaseView{
        void getWorkOrderTestListSuccess(List<OrderInfoTestDataBean> list);
        void getWorkOrderDataListSuccess(List<TestDataItemList.DataBean> list);
        void handleWorkOrderSuccess(CommanBean commanBean);
    }
    interface Presenter extends BasePresenter<OrderInfoTestDataContract.View> {
        void getWorkOrderTestList(String workOrderCode, int type);
        /**
         * Keyed by workOrderCode and orderID, unlike getWorkOrderTestList, which uses
         * workOrderCode and type.
         */
        void getWorkOrderDataList(String workOrderCode, int orderID);
        /**
         * stateID is an int; beginTime, endTime and comment are strings.
         */
        void handleWorkOrder(String workOrderCode, int stateID, String beginTime, String endTime, String comment);
    }
}
