/*
 * Builds TransListPresenter instances for Dagger. get() pulls one HttpHelper and one RealmHelper
 * from the stored providers and passes them to newInstance, which calls the constructor. create
 * only stores the two providers, so nothing is resolved until get() runs, and each get() call
 * builds a new presenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * TransListPresenter 工厂类
 */
public final class TransListPresenter_Factory implements Factory<TransListPresenter> {
    private final Provider<HttpHelper> mHttpHelperProvider;
    private final Provider<RealmHelper> realmHelperProvider;

    public TransListPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> realmHelperProvider) {
        this.mHttpHelperProvider = mHttpHelperProvider;
        this.realmHelperProvider = realmHelperProvider;
    }

    @Override
    public TransListPresenter get() {
        return newInstance(mHttpHelperProvider.get(), realmHelperProvider.get());
    }

    public static TransListPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> realmHelperProvider) {
        return new TransListPresenter_Factory(mHttpHelperProvider, realmHelperProvider);
    }

    /**
     * Constructs a presenter from helpers that are already resolved, with no provider involved.
     * get() also routes through this method.
     */
    public static TransListPresenter newInstance(HttpHelper mHttpHelper, RealmHelper realmHelper) {
        return new TransListPresenter(mHttpHelper, realmHelper);
    }
}
