/*
 * Dagger Factory for SwitchRoomCategoryPresenter. get() takes an HttpHelper from the provider on
 * each call and passes it to the static newInstance, which calls the injected constructor.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchRoomCategoryPresenter_Factory implements Factory<SwitchRoomCategoryPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public SwitchRoomCategoryPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public SwitchRoomCategoryPresenter get() {
    // Each call returns a new presenter; any scoping comes from the provider.
    return newInstance(mHttpHelperProvider.get());
  }

  public static SwitchRoomCategoryPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new SwitchRoomCategoryPresenter_Factory(mHttpHelperProvider);
  }

  public static SwitchRoomCategoryPresenter newInstance(HttpHelper httpHelper) {
    return new SwitchRoomCategoryPresenter(httpHelper);
  }
}
