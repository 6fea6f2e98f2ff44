package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

public interface OporderModeContract {
    interface View extends BaseView{
        String getCode();

        String getWorkOporderCode();

        String getOperationCode();

        void showSaveSuccess();
    }
    interface Presenter extends BasePresenter<OporderModeContract.View> {

        /**
         * Takes only operationType; View's three getters are the other values declared here.
         */
        void saveOporder(String operationType);
    }
}
