/*
 * Builds OrderInfoTestStandardPresenter objects for Dagger from a provider of HttpHelper.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoTestStandardPresenter_Factory
    implements Factory<OrderInfoTestStandardPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public OrderInfoTestStandardPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OrderInfoTestStandardPresenter get() {
    // Each call asks the provider for an HttpHelper and wraps it in a new presenter, so this
    // factory holds no presenter of its own.
    return newInstance(mHttpHelperProvider.get());
  }

  public static OrderInfoTestStandardPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider) {
    return new OrderInfoTestStandardPresenter_Factory(mHttpHelperProvider);
  }

  /**
   * Builds the presenter directly from a given HttpHelper, bypassing the provider.
   */
  public static OrderInfoTestStandardPresenter newInstance(HttpHelper httpHelper) {
    return new OrderInfoTestStandardPresenter(httpHelper);
  }
}
