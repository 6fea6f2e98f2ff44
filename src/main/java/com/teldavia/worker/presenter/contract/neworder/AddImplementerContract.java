package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.OrderAddImplBean;

import java.util.List;

public interface AddImplementerContract {

    interface View extends BaseView {

        void showInfo(List<OrderAddImplBean> infoBeans);

        /**
         * 加入成功
         */
        void teamSuccess(CommanBean commanBean);

    }

    /**
     * teamUser loads the candidates for showInfo. team sends several user ids in one String and
     * reports through teamSuccess.
     */
    interface Presenter extends BasePresenter<View> {

        void teamUser(int orderId);

        /**
         * 加入团队
         *
         * @param orderId 工单id
         * @param types   类型
         * @param userIds 成员
         */
        void team(int orderId, int types, String userIds);

    }
}
