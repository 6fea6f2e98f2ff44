/*
 * Declares both sides of the handover goods screen: the presenter requests work counts, plan
 * counts and a duty action, and the view supplies a code and receives the results.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.PlanCountBean;
import com.teldavia.worker.model.bean.WorkCountBean;

public interface HandoverGoodsContract {
    interface Presenter extends BasePresenter<View> {
        void getWorkCount();
        void getPlanCount();
        void objDuty();
    }

    interface View extends BaseView {
        String getCode();
        void showWorkCount(WorkCountBean mWorkCount);
        void showPlanCount(PlanCountBean bean);
        void setSuccess();
    }
}
