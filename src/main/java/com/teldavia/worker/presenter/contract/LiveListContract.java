/*
 * Declares a live list filtered by a name string. Results come as one LiveBean rather than a list,
 * and the View exposes isFirstRefresh and stopRefresh for refreshing.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.LiveBean;

public interface LiveListContract {
    interface View extends BaseView {
        boolean isFirstRefresh();
        void showLiveList(LiveBean liveBean);

        void stopRefresh();
    }

    interface Presenter extends BasePresenter<LiveListContract.View> {
        void getLiveList(String name);
    }
}
