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
        void getOrderInfo();

        /**
         * files and photos are separate lists of strings.
         */
        void updateProgress(String recordId, List<String> files, List<String> photos, String detail);
        void updateOrders(String recordid, String handlerId, String remark);

        /**
         * Takes only recordId, as close does.
         */
        void updateHandler(String recordId);

        void close(String recordId);

        /**
         * arrive has the same three strings as updateOrders.
         */
        void arrive(String recordId, String handlerId, String remark);
        /**
         * finish takes files but no photos, unlike updateProgress.
         */
        void finish(String recordId, String handlerId, String remark, List<String> files);

    }
}
