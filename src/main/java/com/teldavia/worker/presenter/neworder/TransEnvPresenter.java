/*
 * Presenter for the TransEnvContract view. It receives an HttpHelper and a RealmHelper through its
 * injected constructor and stores them in fields. Its submit method starts no request and adds no
 * subscription.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.presenter.contract.neworder.TransEnvContract;
import com.teldavia.worker.rx.RxPresenter;

import javax.inject.Inject;

public class TransEnvPresenter extends RxPresenter<TransEnvContract.View> implements TransEnvContract.Presenter {
    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    private int totalNum;

    @Inject
    public TransEnvPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        this.mHttpHelper = httpHelper;
        this.mRealmHelper = realmHelper;
    }

    @Override
    public void submit() {

    }
}
