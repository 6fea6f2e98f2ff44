/*
 * Dagger member injector for OrderSendActivity. It holds a provider of OrderSendPresenter, and
 * injectMembers delegates to PresenterActivity_MembersInjector to set the activity's presenter
 * field from that provider.
 */
package com.teldavia.worker.ui.activity;

import com.teldavia.worker.base.PresenterActivity_MembersInjector;
import com.teldavia.worker.presenter.OrderSendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSendActivity_MembersInjector implements MembersInjector<OrderSendActivity> {
  private final Provider<OrderSendPresenter> mPresenterProvider;

  public OrderSendActivity_MembersInjector(Provider<OrderSendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same result as the constructor.
   */
  public static MembersInjector<OrderSendActivity> create(Provider<OrderSendPresenter> mPresenterProvider) {
    return new OrderSendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSendActivity instance) {
    // A null activity is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
