/*
 * Dagger Factory for SwitchPersonPresenter. get() takes an HttpHelper from the provider on each
 * call and passes it to newInstance, which calls the injected constructor.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchPersonPresenter_Factory implements Factory<SwitchPersonPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public SwitchPersonPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public SwitchPersonPresenter get() {
    // Builds a fresh presenter per call; this class keeps no instance.
    return newInstance(mHttpHelperProvider.get());
  }

  public static SwitchPersonPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new SwitchPersonPresenter_Factory(mHttpHelperProvider);
  }

  public static SwitchPersonPresenter newInstance(HttpHelper httpHelper) {
    return new SwitchPersonPresenter(httpHelper);
  }
}
