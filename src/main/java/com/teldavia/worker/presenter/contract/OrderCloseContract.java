package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

public interface OrderCloseContract {
    interface View extends BaseView{
        void closeSuccess();
    }
    interface Presenter extends BasePresenter<OrderCloseContract.View> {
        /**
         * time is passed as a string, not a date type.
         */
        void orderClose(String workCode, String time, String remark);
    }
}
