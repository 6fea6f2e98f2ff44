/*
 * Builds LiveListPresenter instances for Dagger. The factory holds one Provider per constructor
 * dependency, and get() takes a value from each and constructs through newInstance. create wraps
 * given providers in a new factory, and newInstance builds a presenter straight from dependencies
 * already in hand.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveListPresenter_Factory implements Factory<LiveListPresenter> {
    private final Provider<HttpHelper> mHttpHelperProvider;

    private final Provider<RealmHelper> mRealmHelperProvider;

    public LiveListPresenter_Factory(
            Provider<HttpHelper> mHttpHelperProvider,
            Provider<RealmHelper> mRealmHelperProvider) {
        this.mHttpHelperProvider = mHttpHelperProvider;
        this.mRealmHelperProvider = mRealmHelperProvider;
    }

    @Override
    public LiveListPresenter get() {
        // Both providers are asked again on every get(), HttpHelper first, so whether instances
        // are shared depends on how the providers are bound.
        return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
    }

    public static LiveListPresenter_Factory create(
            Provider<HttpHelper> mHttpHelperProvider,
            Provider<RealmHelper> mRealmHelperProvider) {
        return new LiveListPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
    }

    public static LiveListPresenter newInstance(
            HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
        return new LiveListPresenter(mHttpHelper, mRealmHelper);
    }
}
