/*
 * Loads one work order's base information by its int id; the view's showInfo takes a single
 * OrderBaseBean.
 */
package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.neworder.OrderBaseBean;

public interface BaseOrderContract {

    interface View extends BaseView {

        void showInfo(OrderBaseBean infoBean);

    }

    interface Presenter extends BasePresenter<View> {

        void workOrderBase(int workOrderId);

    }
}
