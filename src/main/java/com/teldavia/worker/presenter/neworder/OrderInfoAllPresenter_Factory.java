/*
 * Dagger factory that supplies OrderInfoAllPresenter instances, resolving HttpHelper and
 * RealmHelper from their providers.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoAllPresenter_Factory
    implements Factory<OrderInfoAllPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public OrderInfoAllPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  /**
   * Resolves both providers on every call and returns a new presenter each time.
   */
  @Override
  public OrderInfoAllPresenter get() {
    return newInstance(
        mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  /**
   * Only stores the providers, with no lookup at creation time.
   */
  public static OrderInfoAllPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new OrderInfoAllPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * Constructs the presenter from helpers that are already resolved; get goes through here.
   */
  public static OrderInfoAllPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new OrderInfoAllPresenter(mHttpHelper, mRealmHelper);
  }
}
