/*
 * Pairs an acceptance check view with a presenter keyed by an int work order id: getAccept loads a
 * CheckAcceptBean for showInfo, and submit sends a suggestion.
 */
package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.CheckAcceptBean;

public interface CheckAcceptContract {

    interface View extends BaseView {

        void showInfo(CheckAcceptBean infoBean);

        void submitSuccess(CommanBean commanBean);

    }

    interface Presenter extends BasePresenter<View> {

        void getAccept(int workOrderId);

        /**
         * suggestion is a free String, and success comes back through submitSuccess.
         */
        void submit(int workOrderId, String suggestion);

    }
}
