/*
 * Declares a paged message list in which getMessageList takes a page number and results arrive as
 * MessageBean.ListBean items. updateReadStatus sends one message id and has no dedicated View
 * callback.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.MessageBean;

import java.util.List;

public interface MessageListContract {
    interface View extends BaseView {
        boolean isFirstRefresh();
        void showMessageList(List<MessageBean.ListBean> downloadImageList);

        void stopRefresh();
    }

    interface Presenter extends BasePresenter<MessageListContract.View> {
        void getMessageList(int page);
        void updateReadStatus(String id);
    }
}
