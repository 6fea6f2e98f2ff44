/*
 * Dagger factory that builds RepairPresenter from a single HttpHelper provider. Each get() call
 * takes one value from the provider and passes it to newInstance, so every call returns a fresh
 * presenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairPresenter_Factory implements Factory<RepairPresenter> {
    private final Provider<HttpHelper> mHttpHelperProvider;

    public RepairPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
        this.mHttpHelperProvider = mHttpHelperProvider;
    }

    @Override
    public RepairPresenter get() {
        // Nothing is cached here, so two get() calls return two distinct presenters.
        return newInstance(mHttpHelperProvider.get());
    }

    public static RepairPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
        return new RepairPresenter_Factory(mHttpHelperProvider);
    }

    /**
     * Proxies {@link RepairPresenter#RepairPresenter(HttpHelper)}.
     */
    public static RepairPresenter newInstance(HttpHelper httpHelper) {
        return new RepairPresenter(httpHelper);
    }
}
