/*
 * Declares a repair ticket screen whose View supplies the work code and shows RepairTicketBean
 * entries. The Presenter has separate calls for progress, order update, handler change, close,
 * arrival and finish, each keyed by a ticket code. The View declares one callback for each action,
 * and error callbacks only for the order update and the arrival.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.RepairTicketBean;

import java.util.List;

public interface OrderInfoContract {
    interface View extends BaseView{
        String getWorkCode();
        void showOrderInfo(List<RepairTicketBean> list);

        void updateProgressSuccess();
        void updateOrderSuccess();

        void updateOrderError();
        void handlerUpdated();

        void ticketClosed();
        void updateArrivalSuccess();
        void updateArrivalError();

        void showFinishResult();

    }
    interface Presenter extends BasePresenter<OrderInfoContract.View> {
        /**
         * Takes no arguments, while the View exposes getWorkCode.
         */
        void getOrderInfo();

        /**
         * before and ongoing are separate lists of strings.
         */
        void updateProgress(String ticketCode, List<String> before, List<String> ongoing, String content);
        /**
         * arriveTime is passed as a String, not as a date type.
         */
        void updateOrders(String arriveTime, String ticketCode, String remark);

        /**
         * Takes only ticketCode, as close does.
         */
        void updateHandler(String ticketCode);

        void close(String ticketCode);

        /**
         * trans is a String argument here and in finish, while the View declares no trans getter.
         */
        void arrive(String ticketCode, String content, String trans);
        /**
         * finish takes one file list, unlike updateProgress's two.
         */
        void finish(String ticketCode, String content, String trans, List<String> file);

    }
}
