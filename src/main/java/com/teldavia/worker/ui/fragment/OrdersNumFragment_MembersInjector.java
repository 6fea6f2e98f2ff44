/*
 * Gives an OrdersNumFragment its presenter through Dagger member injection. It keeps the provider
 * passed in at creation and hands the field assignment to the base fragment's injector.
 */
package com.teldavia.worker.ui.fragment;

import com.teldavia.worker.base.PresenterFragment_MembersInjector;
import com.teldavia.worker.presenter.OrdersNumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersNumFragment_MembersInjector implements MembersInjector<OrdersNumFragment> {
  private final Provider<OrdersNumPresenter> mPresenterProvider;

  public OrdersNumFragment_MembersInjector(Provider<OrdersNumPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrdersNumFragment> create(
      Provider<OrdersNumPresenter> mPresenterProvider) {
    return new OrdersNumFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrdersNumFragment instance) {
    // A null fragment is rejected up front with a clear message instead of failing inside the
    // delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
