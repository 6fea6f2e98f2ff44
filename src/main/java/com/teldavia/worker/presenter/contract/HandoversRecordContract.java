/*
 * Declares a handover record in which postRecord sends content, the View supplies a trans code and
 * a time, and success signals completion. getUserName returns its String directly rather than
 * through a View callback.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

public interface HandoversRecordContract {
    interface View extends BaseView {
        String getTransCode();
        String getTime();
        void success();
    }

    interface Presenter extends BasePresenter<HandoversRecordContract.View> {
        void postRecord(String content);
        String getUserName();
    }
}
