/*
 * Declares a home plan screen in which getHomePlan and getWorkPlan pair with showHomePlan and
 * showWorkPlan, and getReason and updateReason handle a plan's reason. isFirstRefresh and
 * stopRefresh let the View report and end a refresh, while showSaveresult, showSuccess and
 * showFail are the declared result callbacks.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.DiaryPlanListBean;
import com.teldavia.worker.model.bean.ReasonBean;
import com.teldavia.worker.model.bean.WorkPlanInfoBean;

import java.util.List;

public interface HomePlanContract {
    interface View extends BaseView {
        boolean isFirstRefresh();
        void showHomePlan(List<DiaryPlanListBean> downloadImageList);
        void showWorkPlan(List<WorkPlanInfoBean> list);
        void showSaveresult(boolean success);
        void showFail();
        void showSuccess();
        void showReason(ReasonBean reasonBean);

        void stopRefresh();
    }

    interface Presenter extends BasePresenter<HomePlanContract.View> {
        /**
         * createTime and transCode are passed as strings, not numbers.
         */
        void getHomePlan(String createTime,String transCode);
        /**
         * Takes a single code, unlike getHomePlan, which takes createTime and transCode.
         */
        void getWorkPlan(String code);
        void getReason(String planCode);
        void updateReason(String planCode,String remark,int auditStatus);
    }
}
