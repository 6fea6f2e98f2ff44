/*
 * Declares an empty Presenter and View that add nothing to BasePresenter and BaseView except
 * binding the two types together.
 */
package com.teldavia.worker.presenter.contract;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

/**
 * 证书展示
 */
public interface CertificateShowContract {

    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {


    }
}
