/*
 * Dagger factory for WarnPresenter. get() resolves the HttpHelper provider and passes the helper
 * to newInstance, which calls the injected constructor. create only stores the provider, and each
 * get() call builds a new presenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * WarnPresenter 工厂类
 */
public final class WarnPresenter_Factory implements Factory<WarnPresenter> {
    private final Provider<HttpHelper> mHttpHelperProvider;

    public WarnPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
        this.mHttpHelperProvider = mHttpHelperProvider;
    }

    @Override
    public WarnPresenter get() {
        return newInstance(mHttpHelperProvider.get());
    }

    public static WarnPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
        return new WarnPresenter_Factory(mHttpHelperProvider);
    }

    public static WarnPresenter newInstance(HttpHelper mHttpHelper) {
        return new WarnPresenter(mHttpHelper);
    }
}
