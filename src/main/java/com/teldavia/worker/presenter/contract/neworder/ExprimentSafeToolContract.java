/*
 * Pairs a safety tool step view with a presenter that loads the step by int work order and order
 * ids and submits pictures and a remark with those ids as Strings.
 */
package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.neworder.PictureListBean;
import com.teldavia.worker.model.bean.neworder.SafeToolBean;

import java.util.List;

public interface ExprimentSafeToolContract {

    interface View extends BaseView {

        /**
         * Takes the same SafeToolBean.DataBean type as the context and instrument steps.
         */
        void showInfo(SafeToolBean.DataBean infoBean);

        void submitSuccess(CommanBean commanBean);

    }

    interface Presenter extends BasePresenter<View> {

        void getException(int workOrderId, int orderId);

        /**
         * Unlike the instrument variant, this submit has no specificationIds. Success goes to
         * submitSuccess.
         */
        void submit(String workOrderId, String orderId, List<PictureListBean> pictures, String remark);

    }
}
