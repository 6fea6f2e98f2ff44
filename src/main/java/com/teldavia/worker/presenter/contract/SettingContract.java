/*
 * Declares the settings contract: the presenter fetches the latest version info and the view
 * receives it as a FirVersionBean.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.FirVersionBean;

public interface SettingContract {
    interface View extends BaseView {
        //版本升级
        void updateVersion(FirVersionBean version);
    }

    /**
     * Takes no arguments; the result arrives through updateVersion.
     */
    interface Presenter extends BasePresenter<View> {
        //获取最新的版本信息
        void getVersion();
    }
}
