/*
 * Declares a second home screen that shows tours, warnings, tour status counts, version data and
 * reasons, with a View that also supplies a trans code. The View declares three result callbacks,
 * showSuccess, showFail and showSaveresult with a boolean, and nothing here says which request
 * uses which.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.DiaryPlanListBean;
import com.teldavia.worker.model.bean.ReasonBean;
import com.teldavia.worker.model.bean.TourCountBean;
import com.teldavia.worker.model.bean.VersionBean;
import com.teldavia.worker.model.bean.WarnBean;

import java.util.List;

public interface HomeContract2 {
    interface View extends BaseView {
        String getTransCode();
        void showTourList(List<DiaryPlanListBean> planListBeanList);
        void showWarnData(WarnBean warnBean);
        void showTourStatusCount(TourCountBean tourCountBean);
        void showSuccess();
        void showVersion(VersionBean  versionBean);
        void showFail();
        void showReason(ReasonBean reasonBean);
        void showSaveresult(boolean success);
    }

    interface Presenter extends BasePresenter<HomeContract2.View> {
        void getTourList();
        /**
         * Receives createTime and transCode as arguments even though the View also exposes
         * getTransCode.
         */
        void getWarnCount(String createTime,String transCode);
        void getTourStatusCount();
        /**
         * Takes an int type whose allowed values this contract does not define.
         */
        void getVersion(int type);
        void getReason(String planCode);
        /**
         * Same signature as in HomePlanContract: planCode and remark as strings, auditStatus as an
         * int.
         */
        void updateReason(String planCode,String remark,int auditStatus);
    }
}
