/*
 * Builds OrderInfoTestDataPresenter objects for Dagger from a provider of HttpHelper.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoTestDataPresenter_Factory
    implements Factory<OrderInfoTestDataPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public OrderInfoTestDataPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OrderInfoTestDataPresenter get() {
    // Each call asks the provider for an HttpHelper and wraps it in a new presenter, so this
    // factory keeps no instance between calls.
    return newInstance(mHttpHelperProvider.get());
  }

  public static OrderInfoTestDataPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider) {
    return new OrderInfoTestDataPresenter_Factory(mHttpHelperProvider);
  }

  /**
   * Lets code that already holds an HttpHelper build the presenter without going through the
   * provider.
   */
  public static OrderInfoTestDataPresenter newInstance(HttpHelper httpHelper) {
    return new OrderInfoTestDataPresenter(httpHelper);
  }
}
