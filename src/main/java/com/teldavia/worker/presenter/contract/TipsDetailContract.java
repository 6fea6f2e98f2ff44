/*
 * Declares the tip-detail contract: the presenter loads a TipsDetailBean by message id and the
 * view shows it.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TipsDetailBean;

public interface TipsDetailContract {
    interface View extends BaseView {

        //显示通知详情
        void showTipDetail(TipsDetailBean bean);
    }

    /**
     * The messageId is passed directly, with no View getter involved.
     */
    interface Presenter extends BasePresenter<View> {

        //获取通知详情
        void getMessageDetail(String messageId);
    }
}
