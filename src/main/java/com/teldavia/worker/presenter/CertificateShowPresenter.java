/*
 * Holds an injected HttpHelper for its view; as shown, it issues no requests and adds nothing
 * beyond what RxPresenter and the contract already require.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.presenter.contract.CertificateShowContract;
import com.teldavia.worker.rx.RxPresenter;

import javax.inject.Inject;

public class CertificateShowPresenter extends RxPresenter<CertificateShowContract.View> implements CertificateShowContract.Presenter {

    private HttpHelper mHttpHelper;

    @Inject
    public CertificateShowPresenter(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }
}
