/*
 * Saves one field as a type-and-value String pair and reports the outcome to the view as a String
 * through saveResult.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

public interface ChangeInfoContract {

    interface Presenter extends BasePresenter<View> {

        public void saveInfo(String type, String value);

    }

    interface View extends BaseView {

        public void saveResult(String result);

    }
}
