/*
 * Dagger factory for DayCheckFragmentPresenter: get() pulls an HttpHelper from the held provider
 * and passes it to newInstance, which calls the injected constructor, so every get() returns a new
 * presenter; create() just wraps a provider.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayCheckFragmentPresenter_Factory implements Factory<DayCheckFragmentPresenter> {
    private final Provider<HttpHelper> mHttpHelperProvider;

    public DayCheckFragmentPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
        this.mHttpHelperProvider = mHttpHelperProvider;
    }

    @Override
    public DayCheckFragmentPresenter get() {
        return newInstance(this.mHttpHelperProvider.get());
    }

    public static DayCheckFragmentPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
        return new DayCheckFragmentPresenter_Factory(mHttpHelperProvider);
    }

    public static DayCheckFragmentPresenter newInstance(HttpHelper httpHelper) {
        return new DayCheckFragmentPresenter(httpHelper);
    }
}
