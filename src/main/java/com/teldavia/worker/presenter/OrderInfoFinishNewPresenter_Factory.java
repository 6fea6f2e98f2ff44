/*
 * Dagger Factory that builds OrderInfoFinishNewPresenter from a Provider of HttpHelper.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoFinishNewPresenter_Factory
    implements Factory<OrderInfoFinishNewPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public OrderInfoFinishNewPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OrderInfoFinishNewPresenter get() {
    // Each call asks the provider for an HttpHelper and returns a new presenter; whether that
    // helper is shared depends on the provider.
    return newInstance(mHttpHelperProvider.get());
  }

  public static OrderInfoFinishNewPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new OrderInfoFinishNewPresenter_Factory(mHttpHelperProvider);
  }

  /**
   * Builds the presenter directly for callers that already hold an HttpHelper.
   */
  public static OrderInfoFinishNewPresenter newInstance(HttpHelper mHttpHelper) {
    return new OrderInfoFinishNewPresenter(mHttpHelper);
  }
}
