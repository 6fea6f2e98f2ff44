/*
 * Holds an HttpHelper and a RealmHelper for the app-level view contract and defines no requests of
 * its own. Dagger supplies both helpers through the injected constructor.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.presenter.contract.AppPresenterContract;
import com.teldavia.worker.rx.RxPresenter;

import javax.inject.Inject;

public class AppPresenter extends RxPresenter<AppPresenterContract.View> implements AppPresenterContract.Presenter {

    private HttpHelper mHttpHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public AppPresenter(HttpHelper httpHelper, RealmHelper realmHelper) {
        mHttpHelper = httpHelper;
        mRealmHelper = realmHelper;
    }
}
