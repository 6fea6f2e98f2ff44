package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.WorkPlanDetailBean;

public interface WorkPlanDetailContract {

    interface View extends BaseView {

        /**
         * 拿到计划编号
         */
        String getWorkPlanCode();


        /**
         * 显示计划详情
         */
        void showWorkPlanDetail(WorkPlanDetailBean workPlanDetailBean);

        /**
         * 删除成功
         */
        void deleteSuccess();

    }

    /**
     * deletePlan is overloaded. One argument deletes a plan, and two delete a daily record with a
     * reason, so the number of arguments picks the target.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * Takes no argument, since the plan code comes from the view's getWorkPlanCode.
         */
        void getWorkPlanDetail();

        /**
         * 删除工作计划
         *
         * @param planCode 工作计划编号
         */
        void deletePlan(String planCode);

        /**
         * 删除记录
         *
         * @param workRecordCode 日报编号
         * @param reason         删除原因
         */
        void deletePlan(String workRecordCode, String reason);

    }
}
