/*
 * Pairs a plan list view taking DiaryPlanListBean items with a presenter whose getWorkPlanList
 * takes one time string and returns nothing.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.DiaryPlanListBean;

import java.util.List;

public interface WorkPlanContract {

    interface View extends BaseView {

        /**
         * 显示计划列表
         */
        void showWorkPlanList(List<DiaryPlanListBean> workPlanListBeans);

    }

    interface Presenter extends BasePresenter<View> {

        void getWorkPlanList(String time);

    }
}
