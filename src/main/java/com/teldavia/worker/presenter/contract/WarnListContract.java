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
         * The types are mixed: checkStatus and pageNum are ints, while level and warnType are
         * Strings.
         */
        void getWarnList(int checkStatus, String createTime, String transCode, String level, String warnType, int pageNum);

    }
}
