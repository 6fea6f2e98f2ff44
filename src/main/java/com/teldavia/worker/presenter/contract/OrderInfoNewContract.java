/*
 * Declares a new work order screen in which the authority check and the agree request each have a
 * success and a failure View callback. cancelWorkOrder pairs with cancelWorkOrderSuccess, which
 * receives a JsonDataResponse, and order info and order state reach the View as
 * OrderInfoNewOrderBean.DataBean and a list of OrderStateBean.DataBean.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.OrderInfoNewOrderBean;
import com.teldavia.worker.model.bean.OrderStateBean;
import com.teldavia.worker.model.http.util.JsonDataResponse;

import java.util.List;

public interface OrderInfoNewContract {
    interface View extends BaseView{
        void getIsHaveAuthorityFailed();
        void getIsHaveAuthoritySuccess();
        void getIsAgreeFailed();
        /**
         * Carries a boolean next to the JsonDataResponse, paralleling the isAgree argument of
         * getIsAgree.
         */
        void getIsAgreeSuccess(JsonDataResponse jsonDataResponse, boolean agree);
        void cancelWorkOrderSuccess(JsonDataResponse jsonDataResponse);
        void showNewOrderInfo(OrderInfoNewOrderBean.DataBean dataBean);
        void showOrderState(List<OrderStateBean.DataBean> orderStateBean);
    }
    interface Presenter extends BasePresenter<OrderInfoNewContract.View> {
        void isHaveAuthority(String code);
        void getNewOrderInfo(String code);
        /**
         * getOrderState takes stateID, but getNewOrderInfo takes only the code.
         */
        void getOrderState(String code, int stateID);
        void getIsAgree(String code, boolean isAgree);
        void cancelWorkOrder(String workOrderCode);
    }
}
