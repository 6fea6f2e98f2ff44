/*
 * Supplies SettingPresenter instances for Dagger. get() takes an HttpHelper from the provider and
 * hands it to newInstance, which calls the injected constructor, so each call yields a new
 * presenter. create only wraps a provider in a factory.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public SettingPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public SettingPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static SettingPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new SettingPresenter_Factory(mHttpHelperProvider);
  }

  public static SettingPresenter newInstance(HttpHelper mHttpHelper) {
    return new SettingPresenter(mHttpHelper);
  }
}
