/*
 * Dagger factory for DayCheckFinishPresenter: get() takes one HttpHelper and one RealmHelper from
 * their providers and passes them, in constructor order, to newInstance, so each get() builds a
 * new presenter. The two providers are kept unchanged from construction.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayCheckFinishPresenter_Factory implements Factory<DayCheckFinishPresenter> {
    private final Provider<HttpHelper> mHttpHelperProvider;
    private final Provider<RealmHelper> mRealmHelperProvider;

    public DayCheckFinishPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
        this.mHttpHelperProvider = mHttpHelperProvider;
        this.mRealmHelperProvider = mRealmHelperProvider;
    }

    @Override
    public DayCheckFinishPresenter get() {
        // The order must match the constructor, HttpHelper before RealmHelper. The two providers
        // yield different types, so a swap would not compile.
        return newInstance(this.mHttpHelperProvider.get(), this.mRealmHelperProvider.get());
    }

    public static DayCheckFinishPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
        return new DayCheckFinishPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
    }

    public static DayCheckFinishPresenter newInstance(HttpHelper httpHelper, RealmHelper realmHelper) {
        return new DayCheckFinishPresenter(httpHelper, realmHelper);
    }
}
