/*
 * MVP contract for a torch test form: the presenter loads the record for a work order and order
 * pair into showInfo, and submit sends the form values, with the reply going to submitSuccess.
 */
package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.SafeToolBean;

public interface ExprimentTorchTestContract {

    interface View extends BaseView {

        void showInfo(SafeToolBean.DataBean infoBean);

        void submitSuccess(CommanBean commanBean);

    }

    interface Presenter extends BasePresenter<View> {

        void getException(int workOrderId, int orderId);

        /**
         * Adds passRunVoltage and has no measurement pair, unlike the brake lever and insulation
         * contracts.
         */
        void submit(String workOrderId, String orderId, String ratedVoltage, String quantity, String exterior,
                    String passRunVoltage, String verifyLength, String withstandVoltage, String withstandTime,
                    String passWithstandVoltage, String conclusion);

    }
}
