/*
 * Loads the inspection points for the View's check code and offers two argument-free updates,
 * updateDayCheck and updateDayCheck1. The View has two success callbacks, showUpdateSuccess and
 * showUpdateSuccess1, plus saveSuccess as a third notice.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.DayCheckBean;

import java.util.List;

/**
 * 巡检相关
 */

public interface DayCheckNewContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取巡检点位
         */
        void getDayCheckList();

        void updateDayCheck();
        void updateDayCheck1();
    }

    interface View extends BaseView {

        void showDayCheckList(List<DayCheckBean> result);

        String getCheckCode();

        void showUpdateSuccess();
        void showUpdateSuccess1();
        void saveSuccess();
    }
}
