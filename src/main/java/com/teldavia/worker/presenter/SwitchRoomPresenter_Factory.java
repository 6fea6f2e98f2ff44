/*
 * Dagger Factory for SwitchRoomPresenter. get() takes an HttpHelper from the provider on each call
 * and passes it to newInstance, which calls the injected constructor.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchRoomPresenter_Factory implements Factory<SwitchRoomPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public SwitchRoomPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public SwitchRoomPresenter get() {
    // A new presenter per call; this class holds only the provider.
    return newInstance(mHttpHelperProvider.get());
  }

  public static SwitchRoomPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new SwitchRoomPresenter_Factory(mHttpHelperProvider);
  }

  public static SwitchRoomPresenter newInstance(HttpHelper httpHelper) {
    return new SwitchRoomPresenter(httpHelper);
  }
}
