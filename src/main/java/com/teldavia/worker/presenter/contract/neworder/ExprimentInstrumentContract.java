/*
 * Pairs an instrument step view with a presenter that loads the step by work order and order ids,
 * loads instrument choices by type id, and submits chosen specification ids with pictures and a
 * remark.
 */
package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.InstrumentBean;
import com.teldavia.worker.model.bean.neworder.PictureListBean;
import com.teldavia.worker.model.bean.neworder.SafeToolBean;

import java.util.List;

public interface ExprimentInstrumentContract {

    interface View extends BaseView {

        void showInfo(SafeToolBean.DataBean infoBean);

        /**
         * Takes InstrumentBean.DataBean items, while ExprimentContextContract's spinner takes
         * plain Strings.
         */
        void showSpinnerInfo(List<InstrumentBean.DataBean> infoBeans);

        void submitSuccess(CommanBean commanBean);

    }

    interface Presenter extends BasePresenter<View> {

        void getException(int workOrderId, int orderId);

        void instrument(int typeId);

        /**
         * workOrderId and orderId are Strings here, while getException takes ints.
         */
        void submit(String workOrderId, String orderId, String specificationIds, List<PictureListBean> list, String remark);

    }
}
