package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TourCheckDetailBean;

import java.util.List;

public interface TourListContract1 {
    interface View extends BaseView {

        //显示巡视列表
        void showTourList(List<TourCheckDetailBean> list);

        //停止下拉刷新
        void stopRefresh();

        //显示不是第一次刷新数据
        boolean isFirstRefresh();

    }

    /**
     * In both getTourList overloads the int is pageNum; in the long overload the state is the
     * String stateID.
     */
    interface Presenter extends BasePresenter<View> {

        //获取巡视列表
        void getTourList(String createTime, int pageNum);

        //获取巡视列表
        void getTourList(String createTime, int pageNum, String genre, String stateID, String transCode, String tourResult, String transName);

    }
}
