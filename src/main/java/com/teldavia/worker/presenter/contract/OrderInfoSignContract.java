/*
 * Declares signing in to a work order: the Presenter requests sign data, the user list and a range
 * check against a location, signs the order, and asks whether it is agreed. The range and agree
 * checks each have a success and a failure View callback, while the other three requests have only
 * success callbacks.
 */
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
        void getWorkOrderUserListSuccess(List<WorkOrderSigninBean.DataBean> list);
        void getWorkOrderRangeSuccess(CommanBean commanBean);
        void getWorkOrderRangeFailed();
        void getIsAgreeSuccess(JsonDataResponse jsonDataResponse);
        void getIsAgreeFailed();
    }
    interface Presenter extends BasePresenter<OrderInfoSignContract.View> {
        void getWorkOrderSign(String workCode);
        void getWorkOrderUserList(String workCode);
        void signWorkOrder(String workCode, String stateID);
        /**
         * Sends a code and a location string, and the View declares getWorkOrderRangeSuccess with
         * a CommanBean and getWorkOrderRangeFailed as the outcomes.
         */
        void getWorkOrderRange(String code,String location);
        /**
         * Takes only workCode, unlike OrderInfoNewContract.getIsAgree, which also takes a
         * boolean.
         */
        void getIsAgree(String workCode);
    }
}
