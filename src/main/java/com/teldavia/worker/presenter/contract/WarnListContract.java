package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.MessageBean;

import java.util.List;

public interface WarnListContract {

    interface View extends BaseView {

        void showMessageList(List<MessageBean.ListBean> listBeans);

        void stopRefresh();

        boolean isFirstRefresh();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The types are mixed: index and state are ints, while pageSize and dowStatus are Strings.
         */
        void getWarnList(int index, String startTime, String endTime, String pageSize, String dowStatus, int state);

    }
}
