/*
 * Declares an argument-free submit on a presenter whose view adds no methods to BaseView.
 */
package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

public interface TransEnvContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 提交问题信息
         */
        void submit();

    }
}
