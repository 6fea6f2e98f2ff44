/*
 * Dagger factory for DayCheckNewFragmentPresenter: get() pulls an HttpHelper from the held
 * provider and passes it to newInstance, which calls the injected constructor, so each get()
 * yields a separate presenter; create() only wraps the provider.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayCheckNewFragmentPresenter_Factory implements Factory<DayCheckNewFragmentPresenter> {
    private final Provider<HttpHelper> mHttpHelperProvider;

    public DayCheckNewFragmentPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
        this.mHttpHelperProvider = mHttpHelperProvider;
    }

    @Override
    public DayCheckNewFragmentPresenter get() {
        return newInstance(this.mHttpHelperProvider.get());
    }

    public static DayCheckNewFragmentPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
        return new DayCheckNewFragmentPresenter_Factory(mHttpHelperProvider);
    }

    public static DayCheckNewFragmentPresenter newInstance(HttpHelper httpHelper) {
        return new DayCheckNewFragmentPresenter(httpHelper);
    }
}
