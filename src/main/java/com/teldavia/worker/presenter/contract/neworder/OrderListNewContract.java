package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.neworder.OrderListNewBean;
import com.teldavia.worker.model.bean.neworder.OrderNodeBean;
import com.teldavia.worker.model.bean.neworder.OrderTypeBean;

import java.util.List;

public interface OrderListNewContract {

    interface View extends BaseView {

        void showOrderList(OrderListNewBean orderListBean);

        boolean isFirstRefresh();

        void stopRefresh();

        void showRepairType(List<OrderTypeBean> orderTypeList);

        void showRepairNode(List<OrderNodeBean> orderNodeList);
    }

    /**
     * There are two getOrderList overloads: one pages, the other filters. The filter overload
     * takes boxed Integers, so null filters are possible.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * isRefresh is a boxed Boolean and can be null, while page and pageSize are ints.
         */
        void getOrderList(Boolean isRefresh, int page, int pageSize);

        /**
         * 工单列表
         *
         * @param status        状态
         * @param startTime     开始时间
         * @param endTime       结束时间
         */
        void getOrderList(Integer status, String startTime, String endTime, Integer projectId , Integer projectNodeId, String keyword, String order);

        /**
         * Nodes and types load separately, into showRepairNode and showRepairType.
         */
        void getOrderNode();

        void getOrderType();
    }
}
