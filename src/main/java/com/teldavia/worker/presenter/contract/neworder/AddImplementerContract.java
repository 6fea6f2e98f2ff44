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
     * teamUser loads the candidates for showInfo. team sends the user codes in one String and
     * reports through teamSuccess.
     */
    interface Presenter extends BasePresenter<View> {

        void teamUser(int workOrderId);

        /**
         * 加入团队
         *
         * @param workOrderId 工单id
         * @param typeId      类型
         * @param userCode    成员
         */
        void team(int workOrderId, int typeId, String userCode);

    }
}
