package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.TourlistBean;

import java.util.List;

/**
 * MVP pair for the tour list. The presenter is bound to this View through BasePresenter.
 */
public interface TourlistContract {

    interface View extends BaseView {

        void showTourList(List<TourlistBean.ListBean> listBeans);

        int getType();

        int getSignStatus();

        int getStatus();

        void stopRefresh();

        /**
         * This lets a first load be told apart from a later refresh.
         */
        boolean isFirstRefresh();

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * This overload takes only user type and page size. The other adds keyword, time range and
         * area.
         */
        void getTourList(String userType, int pageSize);

        /**
         * @param keyword   关键字
         * @param pageSize  每页条数
         * @param startTime 起始时间
         * @param endTime   结束时间
         * @param area      小区编号
         */
        void getTourList(String keyword, int pageSize, String startTime, String endTime, String area);

    }

}
