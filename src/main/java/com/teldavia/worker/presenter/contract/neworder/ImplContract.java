/*
 * Pairs an implementation view with a presenter whose calls take boxed Integer ids, so null can be
 * passed where an int would not allow it.
 */
package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.ImplBean;

public interface ImplContract {

    interface View extends BaseView {

        /**
         * Takes the same ImplBean type that ImplTransEnvContract shows.
         */
        void showInfo(ImplBean infoBean);

        void submitSuccess(CommanBean commanBean);

    }

    interface Presenter extends BasePresenter<View> {

        void implement(Integer typeId, Integer workOrderId);

        /**
         * 工作记录巡更情况
         *
         * @param parentId    父级id
         * @param workOrderId 工单id
         * @param orderTypeId 工单类型id
         */
        void getTour(Integer parentId, Integer workOrderId, Integer orderTypeId);

    }
}
