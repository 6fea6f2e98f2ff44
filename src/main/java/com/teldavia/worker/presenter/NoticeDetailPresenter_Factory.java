/*
 * Builds NoticeDetailPresenter instances for Dagger from a single HttpHelper Provider. get() takes
 * a value from the provider on each call and constructs through newInstance. create wraps a given
 * provider in a factory, and newInstance builds directly from a helper.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeDetailPresenter_Factory implements Factory<NoticeDetailPresenter> {
    private final Provider<HttpHelper> mHttpHelperProvider;

    public NoticeDetailPresenter_Factory(
            Provider<HttpHelper> mHttpHelperProvider) {
        this.mHttpHelperProvider = mHttpHelperProvider;
    }

    @Override
    public NoticeDetailPresenter get() {
        return newInstance(mHttpHelperProvider.get());
    }

    public static NoticeDetailPresenter_Factory create(
            Provider<HttpHelper> mHttpHelperProvider) {
        return new NoticeDetailPresenter_Factory(mHttpHelperProvider);
    }

    public static NoticeDetailPresenter newInstance(HttpHelper mHttpHelper) {
        return new NoticeDetailPresenter(mHttpHelper);
    }
}
