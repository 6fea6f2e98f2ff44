/*
 * Builds MessageListPresenter instances for Dagger. It holds a Provider for HttpHelper and one for
 * RealmHelper, and get() pulls one value from each and constructs the presenter through
 * newInstance. create wraps given providers in a new factory, and newInstance builds a presenter
 * from helpers already in hand.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
    private final Provider<HttpHelper> mHttpHelperProvider;

    private final Provider<RealmHelper> mRealmHelperProvider;

    public MessageListPresenter_Factory(
            Provider<HttpHelper> mHttpHelperProvider,
            Provider<RealmHelper> mRealmHelperProvider) {
        this.mHttpHelperProvider = mHttpHelperProvider;
        this.mRealmHelperProvider = mRealmHelperProvider;
    }

    @Override
    public MessageListPresenter get() {
        // Each call asks both providers again, HttpHelper first, matching the constructor's
        // parameter order.
        return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
    }

    public static MessageListPresenter_Factory create(
            Provider<HttpHelper> mHttpHelperProvider,
            Provider<RealmHelper> mRealmHelperProvider) {
        return new MessageListPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
    }

    public static MessageListPresenter newInstance(
            HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
        return new MessageListPresenter(mHttpHelper, mRealmHelper);
    }
}
