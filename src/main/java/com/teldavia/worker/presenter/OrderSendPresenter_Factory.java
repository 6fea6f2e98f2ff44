/*
 * Dagger factory for OrderSendPresenter: get() builds a new presenter around the HttpHelper the
 * provider returns, then runs the members injector on it. create() is a static shortcut for the
 * constructor, so callers can hold the result as a plain Factory.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSendPresenter_Factory implements Factory<OrderSendPresenter> {
  private final MembersInjector<OrderSendPresenter> orderSendPresenterMembersInjector;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public OrderSendPresenter_Factory(
      MembersInjector<OrderSendPresenter> orderSendPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.orderSendPresenterMembersInjector = orderSendPresenterMembersInjector;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OrderSendPresenter get() {
    // A new presenter is made on every get(); whether the HttpHelper is shared depends on the
    // provider's scope.
    OrderSendPresenter instance = new OrderSendPresenter(mHttpHelperProvider.get());
    // Members injection runs after construction, so the constructor has already stored the
    // HttpHelper when it runs.
    orderSendPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderSendPresenter> create(
      MembersInjector<OrderSendPresenter> orderSendPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider) {
    return new OrderSendPresenter_Factory(orderSendPresenterMembersInjector, mHttpHelperProvider);
  }
}
