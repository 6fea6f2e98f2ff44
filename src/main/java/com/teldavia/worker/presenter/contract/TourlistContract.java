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
         * This overload takes only the create time and page number. The other adds the trans code,
         * patrol status and patrol type.
         */
        void getTourList(String createTime, int pageNum);

        /**
         * @param createTime   时间
         * @param pageNum      页码
         * @param transCode    站点编号
         * @param patrolStatus 巡视状态
         * @param patrolType   巡视类型
         */
        void getTourList(String createTime, int pageNum, String transCode, String patrolStatus, String patrolType);

    }

}
