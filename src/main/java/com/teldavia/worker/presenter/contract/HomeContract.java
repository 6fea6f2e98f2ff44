/*
 * Declares a home screen fed by three Presenter requests that take no arguments, each paired by
 * name with one View method: getTransList with showTransList, getWorkCount with showWorkCount and
 * getPlanCount with showPlanCount.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.PlanCountBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.bean.WorkCountBean;

import java.util.List;

public interface HomeContract {

    interface View extends BaseView {
        void showTransList(List<TransBean> transList);
        void showWorkCount(WorkCountBean workCountBean);
        void showPlanCount(PlanCountBean planCountBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getTransList();
        void getWorkCount();
        void getPlanCount();
    }
}
