/*
 * Dagger factory for OrderInfoReceivePresenter: get pulls an HttpHelper from the stored provider
 * on every call and returns a new presenter, create wraps a provider, and newInstance builds from
 * a helper already at hand.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoReceivePresenter_Factory implements Factory<OrderInfoReceivePresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public OrderInfoReceivePresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OrderInfoReceivePresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static OrderInfoReceivePresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new OrderInfoReceivePresenter_Factory(mHttpHelperProvider);
  }

  public static OrderInfoReceivePresenter newInstance(HttpHelper mHttpHelper) {
    return new OrderInfoReceivePresenter(mHttpHelper);
  }
}
