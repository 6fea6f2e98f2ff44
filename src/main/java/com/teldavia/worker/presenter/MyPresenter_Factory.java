/*
 * Builds MyPresenter instances for Dagger from two Providers, one per constructor parameter. get()
 * asks each provider for a value on every call and constructs through newInstance. create wraps
 * given providers in a factory, and newInstance constructs directly from an HttpHelper and a
 * RealmHelper already in hand.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
    private final Provider<HttpHelper> mHttpHelperProvider;

    private final Provider<RealmHelper> mRealmHelperProvider;

    public MyPresenter_Factory(
            Provider<HttpHelper> mHttpHelperProvider,
            Provider<RealmHelper> mRealmHelperProvider) {
        this.mHttpHelperProvider = mHttpHelperProvider;
        this.mRealmHelperProvider = mRealmHelperProvider;
    }

    @Override
    public MyPresenter get() {
        // Provider values are fetched per call, so whether helpers are shared depends on their
        // bindings.
        return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
    }

    public static MyPresenter_Factory create(
            Provider<HttpHelper> mHttpHelperProvider,
            Provider<RealmHelper> mRealmHelperProvider) {
        return new MyPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
    }

    public static MyPresenter newInstance(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
        return new MyPresenter(mHttpHelper, mRealmHelper);
    }
}
