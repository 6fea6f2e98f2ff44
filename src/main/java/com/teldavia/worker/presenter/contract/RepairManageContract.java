/*
 * Declares the repair-management contract: the presenter loads ticket pages by number and the view
 * shows a RepairManageBean and stops refreshing.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.RepairManageBean;

public interface RepairManageContract {
    /**
     * showList takes the whole RepairManageBean rather than a List.
     */
    interface View extends BaseView {
        //显示工单报修列表
        void showList(RepairManageBean list);

        //停止下拉刷新
        void stopRefresh();

        //显示不是第一次刷新数据
        boolean isFirstRefresh();
    }

    /**
     * Only the int page is passed; there are no filter arguments.
     */
    interface Presenter extends BasePresenter<View> {
        //按页获取工单报修列表
        void selectTicketList(int page);
    }
}
