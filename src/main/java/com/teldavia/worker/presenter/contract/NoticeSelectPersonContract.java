/*
 * Declares an empty View and Presenter pair that adds nothing beyond BaseView and BasePresenter.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

public interface NoticeSelectPersonContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
