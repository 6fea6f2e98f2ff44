/*
 * Declares a notice detail screen in which getMessageDetail takes an id, and the View has two
 * display methods, one for a MessageDetailBean and one for a list of RecipientBean entries.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.MessageDetailBean;
import com.teldavia.worker.model.bean.RecipientBean;

import java.util.List;

public interface NoticeDetailContract {
    interface View extends BaseView {
        void showRecipientList(List<RecipientBean> recipients);

        void showMessageDetail(MessageDetailBean messageDetailBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getMessageDetail(String id);
    }
}
