/*
 * Declares one request, getAlerType, which takes no arguments; its result reaches the view as a
 * List of AlertTypeBean through showAlertType.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.AlertTypeBean;

import java.util.List;

/**
 * 获取警情类型
 */
public interface AlertTypeContract {

    interface Presenter extends BasePresenter<View> {
        void getAlerType();
    }

    interface View extends BaseView {

        void showAlertType(List<AlertTypeBean> list);

    }
}
