/*
 * Pairs a team view showing OrderAddImplBean lists with a presenter whose teamUser takes a work
 * order id, like AddImplementerContract without its join call.
 */
package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.neworder.OrderAddImplBean;

import java.util.List;

public interface BuildTeamContract {

    interface View extends BaseView {

        void showInfo(List<OrderAddImplBean> infoBeans);

    }

    interface Presenter extends BasePresenter<View> {

        void teamUser(int workOrderId);

    }
}
