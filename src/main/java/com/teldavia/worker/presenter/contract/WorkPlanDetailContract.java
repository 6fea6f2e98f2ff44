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
     * deletePlan is overloaded. One argument deletes by work type, and two also send a work order
     * code, so the number of arguments picks the target.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * Takes no argument, since the plan code comes from the view's getWorkPlanCode.
         */
        void getWorkPlanDetail();

        /**
         * 删除工作计划
         *
         * @param workType 工作类型
         */
        void deletePlan(String workType);

        /**
         * 删除记录
         *
         * @param workType      工作类型
         * @param workOrderCode 工单编号
         */
        void deletePlan(String workType, String workOrderCode);

    }
}
