/*
 * Builds OrderInfoSignPresenter objects for Dagger from a provider of HttpHelper.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoSignPresenter_Factory
    implements Factory<OrderInfoSignPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public OrderInfoSignPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OrderInfoSignPresenter get() {
    // Each call asks the provider for an HttpHelper and makes a new presenter from it, so this
    // factory caches nothing itself.
    return newInstance(mHttpHelperProvider.get());
  }

  public static OrderInfoSignPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider) {
    return new OrderInfoSignPresenter_Factory(mHttpHelperProvider);
  }

  /**
   * Skips the provider, so a caller that already holds an HttpHelper can build the presenter
   * directly.
   */
  public static OrderInfoSignPresenter newInstance(HttpHelper httpHelper) {
    return new OrderInfoSignPresenter(httpHelper);
  }
}
