/*
 * Declares a View and Presenter pair that loads an order list with no parameters and shows
 * DiaryWorkBean.ListBean entries.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.DiaryWorkBean;

import java.util.List;

public interface OrdersNumContract {
    interface View extends BaseView {
        void showOrderList(List<DiaryWorkBean.ListBean> list);
    }

    /**
     * Takes no arguments, so any filtering must come from state outside this signature.
     */
    interface Presenter extends BasePresenter<View> {
        //获取从服务器列表
        void getOrderList();
    }
}
