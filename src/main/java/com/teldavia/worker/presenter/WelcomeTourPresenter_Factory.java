/*
 * Dagger factory for WelcomeTourPresenter. get() resolves the HttpHelper provider and hands the
 * helper to newInstance, which calls the injected constructor. create only stores the provider, so
 * nothing is resolved until get() runs, and each get() call builds a new presenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * WelcomeTourPresenter 工厂类
 */
public final class WelcomeTourPresenter_Factory implements Factory<WelcomeTourPresenter> {
    private final Provider<HttpHelper> mHttpHelperProvider;

    public WelcomeTourPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
        this.mHttpHelperProvider = mHttpHelperProvider;
    }

    @Override
    public WelcomeTourPresenter get() {
        return newInstance(mHttpHelperProvider.get());
    }

    public static WelcomeTourPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
        return new WelcomeTourPresenter_Factory(mHttpHelperProvider);
    }

    public static WelcomeTourPresenter newInstance(HttpHelper mHttpHelper) {
        return new WelcomeTourPresenter(mHttpHelper);
    }
}
