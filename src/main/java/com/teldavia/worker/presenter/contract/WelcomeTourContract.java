/*
 * Ties a tour screen to a presenter keyed by a tour code string; getTourBasic has showTourBasic
 * for its WelcomeTourBean, and updatePatrol has toTourChecklist with a ticket code.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.WelcomeTourBean;

public interface WelcomeTourContract {

    interface View extends BaseView {

        /**
         * 巡更更新成功
         */
        void toTourChecklist(String ticketCode);

        /**
         * 显示巡更基础信息
         *
         * @param welcomeTourBean 数据
         */
        void showTourBasic(WelcomeTourBean welcomeTourBean);

    }

    /**
     * Neither method returns a value, so results reach the view only through its callbacks.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 巡更更新
         *
         * @param tourCode 巡更编号
         */
        void updatePatrol(String tourCode);

        /**
         * 获取巡更基础信息
         *
         * @param tourCode 巡更编号
         */
        void getTourBasic(String tourCode);

    }

}
