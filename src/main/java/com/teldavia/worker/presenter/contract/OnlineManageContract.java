/*
 * Declares a permission check whose single request, getPermission, has two argument-free View
 * outcomes, havePermission and noPermission.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

public interface OnlineManageContract {
    interface View extends BaseView {
        void havePermission();
        void noPermission();

    }

    interface Presenter extends BasePresenter<View> {
        void getPermission();

    }
}
