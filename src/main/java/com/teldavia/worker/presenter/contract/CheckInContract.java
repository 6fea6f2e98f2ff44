/*
 * The presenter's checkIn receives only the check-in type. The transCode and status it can send
 * are exposed as View getters, and success and error are reported through two separate String
 * callbacks.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

public interface CheckInContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * Takes checkinType directly; the address comes from the View's getAddress.
         */
        void checkIn(String checkinType);

    }

    interface View extends BaseView {

        String getTransCode();

        void showSuccessResult(String result);

        void showErrorResult(String result);


        String getStatus();

        String getAddress();
    }
}
