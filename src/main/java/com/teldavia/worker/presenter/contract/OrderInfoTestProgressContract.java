/*
 * Declares a View and Presenter pair for requesting a test-flow list by int type and handing the
 * resulting TestProgressBean list back to the view.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TestProgressBean;

import java.util.List;

public interface OrderInfoTestProgressContract {
    interface View extends BaseView {

        /**
         * This is the only callback this View adds, so it is the one route by which progress rows
         * reach the screen.
         */
        void getWorkOrderTestFlowSuccess(List<TestProgressBean> list);
    }

    interface Presenter extends BasePresenter<View> {

        //获取从服务器列表
        void getWorkOrderTestFlow(int type);
    }
}
