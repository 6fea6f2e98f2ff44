/*
 * Dagger factory that creates OrderListNewPresenter from providers of HttpHelper and RealmHelper.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListNewPresenter_Factory
    implements Factory<OrderListNewPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public OrderListNewPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  /**
   * Pulls one instance from each provider and builds a new presenter on every call.
   */
  @Override
  public OrderListNewPresenter get() {
    return newInstance(
        mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  /**
   * Wraps the two providers without resolving them.
   */
  public static OrderListNewPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new OrderListNewPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * Builds the presenter from already-resolved helpers; used by get.
   */
  public static OrderListNewPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new OrderListNewPresenter(mHttpHelper, mRealmHelper);
  }
}
