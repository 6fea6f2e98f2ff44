/*
 * Dagger factory that builds RepairDetailPresenter from a provider of HttpHelper and a provider of
 * RealmHelper. The static create method builds the factory. Each get() call takes one value from
 * each provider and passes them to newInstance, so every call returns a fresh presenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairDetailPresenter_Factory implements Factory<RepairDetailPresenter> {
    /**
     * Queried on every get() call, so whatever scope this provider has decides whether presenters
     * share an HttpHelper.
     */
    private final Provider<HttpHelper> mHttpHelperProvider;
    private final Provider<RealmHelper> mRealmHelperProvider;

    public RepairDetailPresenter_Factory(
            Provider<HttpHelper> mHttpHelperProvider,
            Provider<RealmHelper> mRealmHelperProvider) {
        this.mHttpHelperProvider = mHttpHelperProvider;
        this.mRealmHelperProvider = mRealmHelperProvider;
    }

    @Override
    public RepairDetailPresenter get() {
        // Nothing is cached here, so two get() calls return two distinct presenters.
        return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
    }

    public static RepairDetailPresenter_Factory create(
            Provider<HttpHelper> mHttpHelperProvider,
            Provider<RealmHelper> mRealmHelperProvider) {
        return new RepairDetailPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
    }

    /**
     * Proxies {@link RepairDetailPresenter#RepairDetailPresenter(HttpHelper, RealmHelper)}.
     */
    public static RepairDetailPresenter newInstance(
            HttpHelper httpHelper, RealmHelper realmHelper) {
        return new RepairDetailPresenter(httpHelper, realmHelper);
    }
}
