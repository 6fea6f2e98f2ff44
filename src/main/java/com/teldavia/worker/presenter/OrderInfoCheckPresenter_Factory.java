/*
 * Implements Dagger's Factory for OrderInfoCheckPresenter. get() pulls an HttpHelper from the held
 * Provider each time and passes it to the static newInstance, which constructs the presenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoCheckPresenter_Factory implements Factory<OrderInfoCheckPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public OrderInfoCheckPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OrderInfoCheckPresenter get() {
    // A new presenter is built on every call. Whether it shares HttpHelper with others depends on
    // the provider's scope.
    return newInstance(mHttpHelperProvider.get());
  }

  public static OrderInfoCheckPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new OrderInfoCheckPresenter_Factory(mHttpHelperProvider);
  }

  public static OrderInfoCheckPresenter newInstance(HttpHelper mHttpHelper) {
    return new OrderInfoCheckPresenter(mHttpHelper);
  }
}
