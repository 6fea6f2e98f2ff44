/*
 * Pairs a View that supplies a code and shows one ExceptionHandlingBean with a Presenter whose
 * only request, getExceptionHandlingDetail, takes no arguments.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;
import com.teldavia.worker.model.bean.ExceptionHandlingBean;

public interface ExceptionHandlingContract {
    interface View extends BaseView{
        String getCode();
        void showExceptionHandlingDetail(ExceptionHandlingBean eb);
    }
    interface Presenter extends BasePresenter<ExceptionHandlingContract.View> {
        void getExceptionHandlingDetail();
    }
}
