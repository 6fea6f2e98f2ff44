/*
 * Builds LoginPresenter instances for Dagger from one Provider per constructor argument. get()
 * takes an HttpHelper and a RealmHelper from the providers each time and constructs through
 * newInstance. create wraps given providers in a factory, and newInstance constructs directly from
 * dependencies already in hand.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private final Provider<HttpHelper> mHttpHelperProvider;

    private final Provider<RealmHelper> mRealmHelperProvider;

    public LoginPresenter_Factory(
            Provider<HttpHelper> mHttpHelperProvider,
            Provider<RealmHelper> mRealmHelperProvider) {
        this.mHttpHelperProvider = mHttpHelperProvider;
        this.mRealmHelperProvider = mRealmHelperProvider;
    }

    @Override
    public LoginPresenter get() {
        // Providers are asked in constructor order on every call, so sharing of the helpers
        // depends entirely on their bindings.
        return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
    }

    public static LoginPresenter_Factory create(
            Provider<HttpHelper> mHttpHelperProvider,
            Provider<RealmHelper> mRealmHelperProvider) {
        return new LoginPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
    }

    public static LoginPresenter newInstance(
            HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
        return new LoginPresenter(mHttpHelper, mRealmHelper);
    }
}
