/*
 * Dagger Factory for SwitchDetailPresenter. get() asks the HttpHelper provider for an instance on
 * each call and passes it to newInstance, which calls the injected constructor.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchDetailPresenter_Factory implements Factory<SwitchDetailPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public SwitchDetailPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public SwitchDetailPresenter get() {
    // A new presenter on every call; no instance is reused by this class.
    return newInstance(mHttpHelperProvider.get());
  }

  public static SwitchDetailPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new SwitchDetailPresenter_Factory(mHttpHelperProvider);
  }

  public static SwitchDetailPresenter newInstance(HttpHelper httpHelper) {
    return new SwitchDetailPresenter(httpHelper);
  }
}
