/*
 * Dagger Factory for SwitchEquipPresenter. get() takes an HttpHelper from the provider on each
 * call and passes it to newInstance, which calls the injected constructor.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchEquipPresenter_Factory implements Factory<SwitchEquipPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public SwitchEquipPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public SwitchEquipPresenter get() {
    // A new presenter on each get(); any scoping comes from the provider.
    return newInstance(mHttpHelperProvider.get());
  }

  public static SwitchEquipPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new SwitchEquipPresenter_Factory(mHttpHelperProvider);
  }

  public static SwitchEquipPresenter newInstance(HttpHelper httpHelper) {
    return new SwitchEquipPresenter(httpHelper);
  }
}
