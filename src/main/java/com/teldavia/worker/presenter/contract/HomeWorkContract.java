/*
 * Declares a paged work list in which getHomeWork takes only a page number. The filter values
 * position code, device class, order status, ordering, continue time and level are exposed as
 * String getters on the View, and results arrive as DiaryWorkBean.ListBean items.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.DiaryWorkBean;

import java.util.List;

public interface HomeWorkContract {
    interface View extends BaseView {
        String getPositionCode();

        String getDeviceClass();

        String getOrderStatus();

        String getOrderBy();
        String getContinueTime();

        String getLevel();

        boolean isFirstRefresh();

        void stopRefresh();

        void showHomeWork(List<DiaryWorkBean.ListBean> downloadImageList);

    }

    interface Presenter extends BasePresenter<HomeWorkContract.View> {
        void getHomeWork(int page);
    }
}
