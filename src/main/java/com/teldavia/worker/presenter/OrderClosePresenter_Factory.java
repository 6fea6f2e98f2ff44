/*
 * Implements Dagger's Factory for OrderClosePresenter. Each get() takes an HttpHelper from the
 * held Provider and builds the presenter through the static newInstance, which calls its
 * constructor.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderClosePresenter_Factory implements Factory<OrderClosePresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public OrderClosePresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OrderClosePresenter get() {
    // Nothing is cached, so each call returns a new presenter.
    return newInstance(mHttpHelperProvider.get());
  }

  public static OrderClosePresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new OrderClosePresenter_Factory(mHttpHelperProvider);
  }

  public static OrderClosePresenter newInstance(HttpHelper mHttpHelper) {
    return new OrderClosePresenter(mHttpHelper);
  }
}
