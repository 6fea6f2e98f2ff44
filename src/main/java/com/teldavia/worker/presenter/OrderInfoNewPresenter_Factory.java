/*
 * Dagger Factory that builds OrderInfoNewPresenter, taking its HttpHelper from a Provider.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoNewPresenter_Factory implements Factory<OrderInfoNewPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public OrderInfoNewPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OrderInfoNewPresenter get() {
    // Each call gets an HttpHelper from the provider and constructs a fresh presenter, so this
    // factory never reuses a presenter.
    return newInstance(mHttpHelperProvider.get());
  }

  public static OrderInfoNewPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new OrderInfoNewPresenter_Factory(mHttpHelperProvider);
  }

  /**
   * Constructs the presenter from an HttpHelper without going through a Provider.
   */
  public static OrderInfoNewPresenter newInstance(HttpHelper mHttpHelper) {
    return new OrderInfoNewPresenter(mHttpHelper);
  }
}
