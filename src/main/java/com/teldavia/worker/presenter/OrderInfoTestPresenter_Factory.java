/*
 * Builds OrderInfoTestPresenter objects for Dagger from a provider of HttpHelper.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoTestPresenter_Factory
    implements Factory<OrderInfoTestPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public OrderInfoTestPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OrderInfoTestPresenter get() {
    // Each call asks the provider for an HttpHelper and returns a fresh presenter, so nothing is
    // cached in this factory.
    return newInstance(mHttpHelperProvider.get());
  }

  public static OrderInfoTestPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider) {
    return new OrderInfoTestPresenter_Factory(mHttpHelperProvider);
  }

  /**
   * Builds the presenter straight from a given HttpHelper, without the provider.
   */
  public static OrderInfoTestPresenter newInstance(HttpHelper httpHelper) {
    return new OrderInfoTestPresenter(httpHelper);
  }
}
