package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.neworder.BuildTeamLogBean;

import java.util.List;

public interface BuildTeamLogContract {

    interface View extends BaseView {

        void showInfo(List<BuildTeamLogBean> infoBeans);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Keyed by work order id. The log arrives at showInfo as a list.
         */
        void teamLog(int workOrderId);

    }
}
