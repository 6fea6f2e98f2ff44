/*
 * Creates EquipmentPresenter for Dagger: get() asks the HttpHelper provider for an instance each
 * time and hands it to newInstance, so presenters are not shared between calls; create only wraps
 * the provider.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentPresenter_Factory implements Factory<EquipmentPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public EquipmentPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public EquipmentPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static EquipmentPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new EquipmentPresenter_Factory(mHttpHelperProvider);
  }

  public static EquipmentPresenter newInstance(HttpHelper mHttpHelper) {
    return new EquipmentPresenter(mHttpHelper);
  }
}
