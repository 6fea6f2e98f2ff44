/*
 * Builds OrderInfoTestProgresPresenter objects for Dagger from a provider of HttpHelper.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoTestProgresPresenter_Factory
    implements Factory<OrderInfoTestProgresPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public OrderInfoTestProgresPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OrderInfoTestProgresPresenter get() {
    // Each call asks the provider for an HttpHelper and makes a new presenter around it, so this
    // factory keeps no presenter between calls.
    return newInstance(mHttpHelperProvider.get());
  }

  public static OrderInfoTestProgresPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider) {
    return new OrderInfoTestProgresPresenter_Factory(mHttpHelperProvider);
  }

  /**
   * Lets a caller that already holds an HttpHelper build the presenter without the provider.
   */
  public static OrderInfoTestProgresPresenter newInstance(HttpHelper httpHelper) {
    return new OrderInfoTestProgresPresenter(httpHelper);
  }
}
