/*
 * Pairs a plan calendar view with a presenter whose two queries each take one time string; the
 * view has one list callback for each result type.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.WorkPlanBean;
import com.teldavia.worker.model.bean.WorkPlanStatusBean;

import java.util.List;

public interface WorkPlanCalendarContract {

    interface View extends BaseView {

        /**
         * 显示计划列表
         */
        void showWorkPlanList(List<WorkPlanBean> workPlanBeans);

        void showWorkPlanStatusList(List<WorkPlanStatusBean> workPlanStatusBeans);

    }

    interface Presenter extends BasePresenter<View> {

        void getWorkPlanList(String time);

        /**
         * Takes the same kind of time string as getWorkPlanList; nothing here fixes its format.
         */
        void getWorkPlanStatusList(String time);

    }
}
