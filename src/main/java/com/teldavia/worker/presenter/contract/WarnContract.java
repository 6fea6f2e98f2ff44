package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.WarnBean;
import com.teldavia.worker.model.bean.WarnLevelBean;

public interface WarnContract {

    interface View extends BaseView {

        void showSuccess(WarnBean warnBean);

        void showLevelSuccess(WarnLevelBean warnLevelBean);
    }

    /**
     * Every argument is a String, the times included. WarnBean and WarnLevelBean results have
     * separate callbacks.
     */
    interface Presenter extends BasePresenter<View> {

        void getWarnData(String transCode, String beginTime, String endTime);
        void getWarnLevelData(String transCode,String beginTime,String  endTime);

    }
}
