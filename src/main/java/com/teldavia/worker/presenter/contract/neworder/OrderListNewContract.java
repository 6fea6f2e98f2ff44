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
         * myOrderFlag is a boxed Boolean and can be null, while pageNo and pagesize are ints.
         */
        void getOrderList(Boolean myOrderFlag, int pageNo, int pagesize);

        /**
         * 工单列表
         *
         * @param typeId        工单类型
         * @param createTime    时间
         * @param keyword       关键字
         */
        void getOrderList(Integer typeId, String createTime, String keyword, Integer index , Integer size, String nodeCode, String userCode);

        /**
         * Nodes and types load separately, into showRepairNode and showRepairType.
         */
        void getOrderNode();

        void getOrderType();
    }
}
