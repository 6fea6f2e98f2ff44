/*
 * Dagger factory for OrderDeliverPresenter. get() pulls an HttpHelper and a RealmHelper from the
 * stored providers at call time and hands them to newInstance. create wraps given providers in a
 * new factory instance.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDeliverPresenter_Factory implements Factory<OrderDeliverPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public OrderDeliverPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public OrderDeliverPresenter get() {
    // Nothing is cached, so each get() returns a new presenter built through the @Inject
    // constructor. The HttpHelper provider is asked before the RealmHelper one.
    return
        newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static OrderDeliverPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new OrderDeliverPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * Can be called directly with ready helpers, bypassing the providers.
   */
  public static OrderDeliverPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new OrderDeliverPresenter(mHttpHelper, mRealmHelper);
  }
}
