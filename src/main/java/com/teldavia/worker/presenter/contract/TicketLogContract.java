/*
 * Declares the ticket-log contract: the presenter loads a TicketLogBean list by ticket code and
 * the view displays it.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TicketLogBean;

import java.util.List;

public interface TicketLogContract {
    interface View extends BaseView {
        //显示工单日志
        void showTicketLog(List<TicketLogBean> list);

    }

    /**
     * The only request this Presenter declares; its result goes to showTicketLog.
     */
    interface Presenter extends BasePresenter<View> {
        //获取工单日志
        void getTicketLog(String ticketCode);


    }
}
