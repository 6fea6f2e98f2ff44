/*
 * Declares the newer repair-record contract: the presenter loads paged tickets by filter and the
 * device type list, and the view shows RepairRecordListNewBean.DataBean.ListBean entries.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.RepairRecordListNewBean;
import com.teldavia.worker.model.bean.RepairTypeBean;

import java.util.List;

/**
 * The result list uses a nested bean type that differs from RepairRecordContract, so the two views
 * are not interchangeable.
 */
public interface RepairRecordNewContract {
    //显示工单列表和设备列表
    interface View extends BaseView {
        //停止下拉刷新
        void stopRefresh();

        //显示不是第一次刷新数据
        boolean isFirstRefresh();

        //显示工单列表
        void showOrderList(List<RepairRecordListNewBean.DataBean.ListBean> list);

        //显示设备列表
        void showRepairType(List<RepairTypeBean> list);

    }


    /**
     * getOrderList takes an explicit page number and size; type and stateID are boxed Integers, so
     * callers may pass null, while page values are primitive ints.
     */
    interface Presenter extends BasePresenter<View> {
        //获取工单列表
        void getOrderList(int pageNumber, int pageSize, String createTime, Integer type, Integer stateID, String distributionName);

        //获取设备名称列表
        void getRepairType();

    }
}
