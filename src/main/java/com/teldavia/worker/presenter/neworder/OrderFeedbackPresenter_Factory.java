/*
 * Dagger factory that builds OrderFeedbackPresenter from providers of HttpHelper and RealmHelper.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFeedbackPresenter_Factory
    implements Factory<OrderFeedbackPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public OrderFeedbackPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  /**
   * Each get asks both providers for an instance and builds a new presenter. Whether the helpers
   * are shared depends on how the providers are scoped.
   */
  @Override
  public OrderFeedbackPresenter get() {
    return newInstance(
        mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  /**
   * create only wraps the providers, and nothing is resolved until get is called.
   */
  public static OrderFeedbackPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new OrderFeedbackPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * Builds the presenter directly from already-resolved helpers; get delegates here.
   */
  public static OrderFeedbackPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new OrderFeedbackPresenter(mHttpHelper, mRealmHelper);
  }
}
