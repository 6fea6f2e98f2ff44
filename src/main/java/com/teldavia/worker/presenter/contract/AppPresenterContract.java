/*
 * Pairs an empty presenter with a view whose only addition is getTransCode, a String the presenter
 * can read when it needs it.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

public interface AppPresenterContract {

    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {
        String getTransCode();

    }
}
