/*
 * Loads the inspection points for the View's getCode into showDayCheckList, and sends an
 * argument-free updateDayCheck that is confirmed through showUpdateSuccess; isFirstRefresh lets
 * the presenter tell the first load from a reload.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.DayCheckBean;

import java.util.List;

/**
 * 巡检相关
 */

public interface DayCheckContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取巡检点位
         */
        void getDayCheckList();

        void updateDayCheck();
    }

    interface View extends BaseView {

        void showDayCheckList(List<DayCheckBean> result);

        boolean isFirstRefresh();

        String getCode();

        void showUpdateSuccess();

    }
}
