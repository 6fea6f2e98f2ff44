/*
 * Dagger factory for OrderInfoPresenter: get asks the stored provider for an HttpHelper on each
 * call and returns a new presenter, while newInstance builds one directly from a helper already at
 * hand.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoPresenter_Factory implements Factory<OrderInfoPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public OrderInfoPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OrderInfoPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static OrderInfoPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new OrderInfoPresenter_Factory(mHttpHelperProvider);
  }

  public static OrderInfoPresenter newInstance(HttpHelper mHttpHelper) {
    return new OrderInfoPresenter(mHttpHelper);
  }
}
