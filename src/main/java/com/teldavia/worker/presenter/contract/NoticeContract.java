package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

public interface NoticeContract {
    interface View extends BaseView {
        void showSaveResult(String s);
    }

    interface Presenter extends BasePresenter<NoticeContract.View> {
        /**
         * All five arguments are strings, including fileCode and userCodes.
         */
        void saveMessage(String type,String title,String content,String fileCode,String userCodes);
    }
}
