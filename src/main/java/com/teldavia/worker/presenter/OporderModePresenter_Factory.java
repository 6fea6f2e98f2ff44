/*
 * Implements Dagger's Factory for OporderModePresenter. get() pulls an HttpHelper from the held
 * Provider each time and passes it to the static newInstance, which calls the presenter's
 * constructor.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OporderModePresenter_Factory implements Factory<OporderModePresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public OporderModePresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OporderModePresenter get() {
    // A new presenter is created on every call, and none is cached here.
    return newInstance(mHttpHelperProvider.get());
  }

  public static OporderModePresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new OporderModePresenter_Factory(mHttpHelperProvider);
  }

  public static OporderModePresenter newInstance(HttpHelper mHttpHelper) {
    return new OporderModePresenter(mHttpHelper);
  }
}
