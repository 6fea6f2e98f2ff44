/*
 * Dagger factory for OrdersNumPresenter: get() constructs a presenter with the HttpHelper from its
 * provider, then runs the members injector on it and returns it. create() wraps the constructor so
 * the result can be held as a plain Factory.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersNumPresenter_Factory implements Factory<OrdersNumPresenter> {
  private final MembersInjector<OrdersNumPresenter> ordersNumPresenterMembersInjector;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public OrdersNumPresenter_Factory(
      MembersInjector<OrdersNumPresenter> ordersNumPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.ordersNumPresenterMembersInjector = ordersNumPresenterMembersInjector;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OrdersNumPresenter get() {
    // A new presenter is built on every get(); sharing of the HttpHelper depends on the provider.
    OrdersNumPresenter instance = new OrdersNumPresenter(mHttpHelperProvider.get());
    // Field injection runs only after the constructor has stored the HttpHelper.
    ordersNumPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrdersNumPresenter> create(
      MembersInjector<OrdersNumPresenter> ordersNumPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider) {
    return new OrdersNumPresenter_Factory(ordersNumPresenterMembersInjector, mHttpHelperProvider);
  }
}
