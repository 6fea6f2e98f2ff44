/*
 * Queries a status by uuid and userCode and hands the result to the view as a CheckStatusBean
 * through showStatus.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CheckStatusBean;

public interface CheckStatusContract {

    interface Presenter extends BasePresenter<View> {

        public void getStatus(String uuid ,String userCode);

    }

    interface View extends BaseView {

        public void showStatus(CheckStatusBean checkStatusBean);

    }
}
