/*
 * Declares the tour-chart contract: the presenter loads chart data for a createTime and the view
 * shows it as a TourChartBean.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TourChartBean;

public interface TourChartContract {
    interface View extends BaseView {

        //显示获取值班信息
        void showSuccess(TourChartBean chart);
    }

    /**
     * The name differs from the callback, but its only declared result is showSuccess.
     */
    interface Presenter extends BasePresenter<View> {

        //获取值班信息
        void getWarnData(String createTime);
    }
}
