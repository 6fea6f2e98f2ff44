/*
 * Declares sending a notice with content, path, title, sendPic and userType, and the View receives
 * a single String from showSaveResult rather than a bean.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

public interface NoticeContract {
    interface View extends BaseView {
        void showSaveResult(String s);
    }

    interface Presenter extends BasePresenter<NoticeContract.View> {
        /**
         * All five arguments are strings, including sendPic and userType.
         */
        void saveMessage(String content,String path,String title,String sendPic,String userType);
    }
}
