/*
 * Connects a detail screen to a presenter that loads either a work order detail, keyed by a work
 * code and an int type, or a switch detail keyed by one code.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.SwitchDetailNewBean;
import com.teldavia.worker.model.bean.WorkOrderDetailBean;

public interface WorkDetailContract {

    interface View extends BaseView {

        /**
         * 显示工作单详情数据
         *
         * @param workOrderDetailBean 数据
         */
        void setDetailInfo(WorkOrderDetailBean workOrderDetailBean);

        /**
         * Takes the SwitchDetailNewBean from getSwitchDetail, the counterpart of setDetailInfo for
         * work orders.
         */
        void setSwitchDetailInfo(SwitchDetailNewBean switchDetailBean);

        /**
         * 获取交班单值
         */
        String getTransCode();

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 加载工作详情数据
         *
         * @param workCode 记录id
         * @param type     类型
         */
        void getWorkDetail(String workCode, int type);

        void getSwitchDetail(String code);
    }
}
