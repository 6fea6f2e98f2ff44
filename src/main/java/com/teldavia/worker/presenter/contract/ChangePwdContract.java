package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

/**
 * 类目描述:修改密码
 */

public interface ChangePwdContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes oldPwd and newPwd as plain Strings, in this order.
         */
        public void doChangePwd(String oldPwd, String newPwd);
    }

    interface View extends BaseView {

        public void success();
    }
}
