/*
 * Declares a feedback exchange in which commitSuggest sends the text content and the View's only
 * callback, commitSuccess, carries no data.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

public interface FeedbackContract {

    interface View extends BaseView {
        void commitSuccess();


    }

    interface Presenter extends BasePresenter<FeedbackContract.View> {
        void commitSuggest(String content);
    }
}
