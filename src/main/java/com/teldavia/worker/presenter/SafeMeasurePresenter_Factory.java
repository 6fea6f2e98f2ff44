/*
 * Supplies SafeMeasurePresenter instances for Dagger. get() takes an HttpHelper from the provider
 * and passes it to newInstance, which calls the injected constructor, so each call yields a new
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
public final class SafeMeasurePresenter_Factory implements Factory<SafeMeasurePresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public SafeMeasurePresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public SafeMeasurePresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static SafeMeasurePresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new SafeMeasurePresenter_Factory(mHttpHelperProvider);
  }

  public static SafeMeasurePresenter newInstance(HttpHelper mHttpHelper) {
    return new SafeMeasurePresenter(mHttpHelper);
  }
}
