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
         * pageNumber and type are primitive ints and can never be null; the five String filters
         * can be.
         */
        void getAlertList(String userCode,String transCode,String alarmCode,String registCode,int pageNumber,String startDate,int type);
    }

    interface View extends BaseView {

        void showAlertList(List<TicketBean.ListBean> list);

        void stopRefresh();

        boolean isFirstRefresh();
    }
}
