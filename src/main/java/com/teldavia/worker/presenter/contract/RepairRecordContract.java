/*
 * Declares the repair-record contract: the presenter loads ticket pages, simply or by several
 * filters, plus the device type list, and the view shows both and controls refresh.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.RepairRecordItemBean;
import com.teldavia.worker.model.bean.RepairTypeBean;

import java.util.List;

/**
 * View has two result callbacks, one for orders and one for repair types, so the two requests can
 * complete independently.
 */
public interface RepairRecordContract {
    //显示工单列表和设备列表
    interface View extends BaseView {
        //停止下拉刷新
        void stopRefresh();

        //显示不是第一次刷新数据
        boolean isFirstRefresh();

        //显示工单列表
        void showOrderList(List<RepairRecordItemBean> list);

        //显示设备列表
        void showRepairType(List<RepairTypeBean> list);

    }


    /**
     * getOrderList is overloaded: the two-argument form takes createTime and page, while the
     * five-argument form adds warnType, stateID and transName as Strings with page fourth.
     */
    interface Presenter extends BasePresenter<View> {
        //根据运维中心code获取工单列表
        void getOrderList(String createTime,int page);
        //根据条件获取工单列表
        void getOrderList(String createTime, String warnType, String stateID, int page, String transName);
        //获取设备名称列表
        void getRepairType();

    }
}
