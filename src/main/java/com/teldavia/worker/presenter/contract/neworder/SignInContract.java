/*
 * Pairs a sign-in record view with a presenter whose signRecord takes a work order id;
 * showSignInfo takes a SignRecordBean list.
 */
package com.teldavia.worker.presenter.contract.neworder;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.neworder.SignRecordBean;

import java.util.List;

public interface SignInContract {

    interface View extends BaseView {

        void showSignInfo(List<SignRecordBean> infoBeans);

    }

    interface Presenter extends BasePresenter<View> {

        void signRecord(int workOrderId);

    }
}
