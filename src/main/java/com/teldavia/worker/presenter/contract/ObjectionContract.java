/*
 * Declares saving an objection: saveObject takes no arguments, the View exposes the text through
 * getContent, and setError or setSuccess report the outcome.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

public interface ObjectionContract {
    interface View extends BaseView{
        String getContent();

        void setError(String msg);

        void setSuccess();
    }
    interface Presenter extends BasePresenter<ObjectionContract.View> {
        void saveObject();
    }
}
