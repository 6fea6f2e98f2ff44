/*
 * Dagger factory for WorkDetailPresenter. get() resolves the HttpHelper provider and passes the
 * helper to newInstance, which calls the injected constructor. create only stores the provider, so
 * nothing is resolved until get() runs, and each get() call builds a new presenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * WorkDetailPresenter 工厂类
 */
public final class WorkDetailPresenter_Factory implements Factory<WorkDetailPresenter> {
    private final Provider<HttpHelper> mHttpHelperProvider;

    public WorkDetailPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
        this.mHttpHelperProvider = mHttpHelperProvider;
    }

    @Override
    public WorkDetailPresenter get() {
        return newInstance(mHttpHelperProvider.get());
    }

    public static WorkDetailPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
        return new WorkDetailPresenter_Factory(mHttpHelperProvider);
    }

    public static WorkDetailPresenter newInstance(HttpHelper mHttpHelper) {
        return new WorkDetailPresenter(mHttpHelper);
    }
}
