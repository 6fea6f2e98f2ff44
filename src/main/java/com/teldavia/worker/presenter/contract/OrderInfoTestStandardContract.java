/*
 * Declares a View and Presenter pair for requesting a test-flow list by int type and handing back
 * a list of TestStandardBean entries.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TestStandardBean;

import java.util.List;

public interface OrderInfoTestStandardContract {
    interface View extends BaseView {

        /**
         * Shares its method name with the progress contract but takes TestStandardBean elements,
         * so the two views are not interchangeable.
         */
        void getWorkOrderTestFlowSuccess(List<TestStandardBean> list);
    }

    interface Presenter extends BasePresenter<View> {

        //获取从服务器列表
        void getWorkOrderTestFlow(int type);
    }
}
