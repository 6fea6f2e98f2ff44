package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TicketBean;

import java.util.List;

/**
 * 获取警情列表
 */
public interface AlertListContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * page and orderType are primitive ints and can never be null; the five String filters
         * can be.
         */
        void getAlertList(String transCode,String warnType,String alertStatus,String createTime,int page,String transName,int orderType);
    }

    interface View extends BaseView {

        void showAlertList(List<TicketBean.ListBean> list);

        void stopRefresh();

        boolean isFirstRefresh();
    }
}
