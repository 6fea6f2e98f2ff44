/*
 * Declares choosing an oporder: the View supplies the work code, getOporderList pairs with
 * showOporderList for OporderSelectBean entries, and saveOporder sends one operation code.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.OporderSaveResultBean;
import com.teldavia.worker.model.bean.OporderSelectBean;

import java.util.List;

public interface OporderSelectContract {
    interface View extends BaseView{
        String getWorkCode();
        void showOporderList(List<OporderSelectBean> oporderSelectBeans);
        void showSaveSuccess(OporderSaveResultBean resultBean);

    }
    interface Presenter extends BasePresenter<OporderSelectContract.View> {
        /**
         * Takes no arguments, and in this contract the work code is available only through
         * View.getWorkCode.
         */
        void getOporderList();
        /**
         * Single string operationCode; View.showSaveSuccess receives an OporderSaveResultBean, not
         * a no-argument callback.
         */
        void saveOporder(String operationCode);

    }
}
