/*
 * Dagger factory that builds RepairRecordNewPresenter from a provider of HttpHelper and a provider
 * of RealmHelper. The static create method builds the factory. Each get() call takes one value
 * from each provider and passes them to newInstance, so every call returns a fresh presenter with
 * its own totalNum of 0.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairRecordNewPresenter_Factory implements Factory<RepairRecordNewPresenter> {
    private final Provider<HttpHelper> mHttpHelperProvider;
    /**
     * Queried on every get() call and passed as the second constructor argument, which
     * getTransList later reads through.
     */
    private final Provider<RealmHelper> mRealmHelperProvider;

    public RepairRecordNewPresenter_Factory(
            Provider<HttpHelper> mHttpHelperProvider,
            Provider<RealmHelper> mRealmHelperProvider) {
        this.mHttpHelperProvider = mHttpHelperProvider;
        this.mRealmHelperProvider = mRealmHelperProvider;
    }

    @Override
    public RepairRecordNewPresenter get() {
        // Nothing is cached here, so two get() calls return two distinct presenters.
        return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
    }

    public static RepairRecordNewPresenter_Factory create(
            Provider<HttpHelper> mHttpHelperProvider,
            Provider<RealmHelper> mRealmHelperProvider) {
        return new RepairRecordNewPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
    }

    /**
     * Proxies {@link RepairRecordNewPresenter#RepairRecordNewPresenter(HttpHelper, RealmHelper)}.
     */
    public static RepairRecordNewPresenter newInstance(
            HttpHelper httpHelper, RealmHelper realmHelper) {
        return new RepairRecordNewPresenter(httpHelper, realmHelper);
    }
}
