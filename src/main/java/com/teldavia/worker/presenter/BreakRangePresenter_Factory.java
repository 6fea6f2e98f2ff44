/*
 * Supplies BreakRangePresenter instances to dependency injection. get() asks the single HttpHelper
 * provider for a value and passes it to newInstance. create wraps an existing provider in a new
 * factory.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BreakRangePresenter_Factory implements Factory<BreakRangePresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public BreakRangePresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public BreakRangePresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static BreakRangePresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new BreakRangePresenter_Factory(mHttpHelperProvider);
  }

  public static BreakRangePresenter newInstance(HttpHelper mHttpHelper) {
    return new BreakRangePresenter(mHttpHelper);
  }
}
