/*
 * Declares the repair-detail contract: the presenter loads a ticket, approves or saves it, and
 * closes it, each action keyed by ticketId and answered by a view callback.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.RepairDetailBean;

public interface RepairDetailContract {
    interface View extends BaseView {
        //显示工单详情
        void showTicketinfo(RepairDetailBean bean);

        /**
         * Receives the CommanBean result of agreeSaveTicket.
         */
        void agreeSaveTicketSuccess(CommanBean bean);

        /**
         * Receives the CommanBean result of closeRepair, the same type as the agree callback.
         */
        void closeRepairSuccess(CommanBean bean);

    }

    interface Presenter extends BasePresenter<View> {
        //获取工单详情
        void getTicketInfo(String ticketId);

        /**
         * After ticketId come five Strings, so status, level, description, user and expected time
         * must stay in this order.
         */
        void agreeSaveTicket(String ticketId, String status, String level,
                             String checkDescription, String checkUser, String expectedTime);

        /**
         * Needs only the ticket id; the outcome returns through closeRepairSuccess.
         */
        void closeRepair(String ticketId);
    }
}
