/*
 * Loads an inspection report as a WorkPlanInfoBean list for the View's getCode and updates the
 * check. Faults are reported through repair, which answers through success, not showUpdateSuccess.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.WorkPlanInfoBean;

import java.util.List;

/**
 * 巡检相关
 */

public interface DayCheckFinsishContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取巡检报告
         */
        void getDayCheckReport();

        void updateDayCheck();

        /**
         * 上报故障
         */
        void repair(int level, String title, String description, int reservation, String reservationTime);
    }

    interface View extends BaseView {

        void showDayCheckReport(List<WorkPlanInfoBean> result);

        boolean isFirstRefresh();

        String getCode();

        void showUpdateSuccess();

        void success();
    }
}
