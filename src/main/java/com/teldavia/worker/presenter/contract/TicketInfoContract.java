/*
 * Declares the ticket-info contract: the presenter loads a TicketInfoBean list by ticket code, and
 * the view shows it and has update success and error callbacks.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TicketInfoBean;

import java.util.List;

public interface TicketInfoContract {
    interface View extends BaseView {
        //显示工单详情信息
        void showTicketInfo(List<TicketInfoBean> list);

        /**
         * Paired with updateTicketError; neither carries any data.
         */
        void updateTicketSuccess();

        void updateTicketError();

    }

    /**
     * The only request this Presenter declares.
     */
    interface Presenter extends BasePresenter<View> {
        //获取从服务器列表
        void getTicketInfo(String ticketCode);


    }
}
