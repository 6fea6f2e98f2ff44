package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.WorkOrderSigninBean;
import com.teldavia.worker.model.http.util.JsonDataResponse;

import java.util.List;

public interface OrderInfoSignContract {
    interface View extends BaseView{
        void getWorkOrderSignSuccess(WorkOrderSigninBean.DataBean dataBean);
        void signWorkOrderSuccess(JsonDataResponse jsonDataResponse);
        /**
         * Receives a list of the same DataBean type getWorkOrderSignSuccess gets singly.
         */
        void getWorkOrderUserListSuccess(List<WorkOrderSigninBean.DataBean> list);
        void getWorkOrderRangeSuccess(CommanBean commanBean);
        void getWorkOrderRangeFailed();
        void getIsAgreeSuccess(JsonDataResponse jsonDataResponse);
        void getIsAgreeFailed();
    }
    interface Presenter extends BasePresenter<OrderInfoSignContract.View> {
        void getWorkOrderSign(String code);
        void getWorkOrderUserList(String code);
        void signWorkOrder(String workOrderCode, String data);
        /**
         * Success receives a CommanBean; failure gets no arguments.
         */
        void getWorkOrderRange(String branchCode,String plantCode);
        /**
         * Takes only branchCode, unlike OrderInfoNewContract.getIsAgree, which also takes a
         * boolean.
         */
        void getIsAgree(String branchCode);
    }
}
