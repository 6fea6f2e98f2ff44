package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.WorkCalendarBean;

import java.util.List;

public interface WorkCalendarContract {

    interface View extends BaseView {

        void setCalendarData(List<WorkCalendarBean> workCalendarBeans);

    }

    /**
     * The view has only setCalendarData, so both queries end there. getWorkCalendarAll takes no
     * start or end time.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 获取个人的工作记录
         *
         * @param startTime 开始时间
         * @param endTime   结束时间
         */
        void getWorkCalendarByTimeAndType(String startTime, String  endTime);

        /**
         * 获取个人的工作记录+计划
         */
        void getWorkCalendarAll();

    }

}
