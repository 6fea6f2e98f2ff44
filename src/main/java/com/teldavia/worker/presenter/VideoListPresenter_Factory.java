/*
 * Dagger factory for VideoListPresenter. get() resolves the HttpHelper provider and hands the
 * helper to newInstance, which calls the injected constructor. create only stores the provider, so
 * nothing is resolved until get() runs, and each get() call builds a new presenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * VideoListPresenter 工厂类
 */
public final class VideoListPresenter_Factory implements Factory<VideoListPresenter> {
    private final Provider<HttpHelper> mHttpHelperProvider;

    public VideoListPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
        this.mHttpHelperProvider = mHttpHelperProvider;
    }

    @Override
    public VideoListPresenter get() {
        return newInstance(mHttpHelperProvider.get());
    }

    public static VideoListPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
        return new VideoListPresenter_Factory(mHttpHelperProvider);
    }

    public static VideoListPresenter newInstance(HttpHelper mHttpHelper) {
        return new VideoListPresenter(mHttpHelper);
    }
}
