/*
 * Serves one screen in three modes, detail, edit and create, chosen by the View's int getType. The
 * plan and work order codes also come from View getters, and saves report back through saveSuccess
 * or saveError.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.WorkPlanDetailBean;

/**
 * 工单计划新建/编辑/详情
 */
public interface CreateWorkPlanContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取详情
         */
        void getWorkPlanDetail();

        /**
         * 编辑工单计划
         */
        void updatePlan(String personCodes, String transCodes, String planType, String startTime, String closeTime);

        /**
         * 新建工单计划
         */
        void createNewWorkPlan(String personCodes, String transCodes, String transName, String transCount, String startTime, String closeTime, String remarks);

        /**
         * 开始实施和实施完成
         */
        void updatePlan(String planType, String startTime);

        /**
         * 编辑工单计划
         */
        void updatePlan(String personCodes, String transName, String transCount, String transCodes, String planType, String startTime, String closeTime, String remarks);
    }

    interface View extends BaseView {

        void saveError();

        void saveSuccess();

        void showWorkPlanDetail(WorkPlanDetailBean result);

        /**
         * 类型  详情 编辑 创建
         */
        int getType();

        String getWorkPlanCode();

        String getWorkOrderCode();
    }
}
