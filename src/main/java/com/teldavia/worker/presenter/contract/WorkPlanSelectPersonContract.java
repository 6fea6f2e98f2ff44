/*
 * Pairs a person picker view that shows WorkPlanExecutePersonBean lists with a presenter whose
 * getPersonList takes no arguments, so callers pass no filter.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.WorkPlanExecutePersonBean;

import java.util.List;

public interface WorkPlanSelectPersonContract {

    interface View extends BaseView {


        /**
         * 显示人员列表
         */
        void showPersonList(List<WorkPlanExecutePersonBean> personBeans);

    }

    interface Presenter extends BasePresenter<View> {

        void getPersonList();
    }

}
