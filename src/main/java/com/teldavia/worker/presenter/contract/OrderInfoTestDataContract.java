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
        void getWorkOrderTestList(String workCode, int mode);
        /**
         * Keyed by branchCode and mold, unlike getWorkOrderTestList, which uses workCode and mode.
         */
        void getWorkOrderDataList(String branchCode, int mold);
        /**
         * isFinish is an int; resultDesc, leaseCode and signature are strings.
         */
        void handleWorkOrder(String workOrderCode, int isFinish, String resultDesc, String leaseCode, String signature);
    }
}
