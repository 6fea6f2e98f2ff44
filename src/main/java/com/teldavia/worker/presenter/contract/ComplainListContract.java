/*
 * Loads the feedback list into showFeedbackList. stopRefresh and isFirstRefresh let the presenter
 * end a refresh and tell a first load from a reload.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.ComplainBean;

import java.util.List;

/**
 * 投诉建议列表
 */
public interface ComplainListContract {

    interface Presenter extends BasePresenter<View> {
        void getFeedbackList();
    }

    interface View extends BaseView {


        void showFeedbackList(List<ComplainBean.ListBean> list);

        void stopRefresh();

        boolean isFirstRefresh();
    }
}
