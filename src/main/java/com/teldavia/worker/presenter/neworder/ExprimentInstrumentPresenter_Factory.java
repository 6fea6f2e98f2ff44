package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() pulls both dependencies from their providers and builds a new
 * presenter, so nothing is cached here.
 */
public final class ExprimentInstrumentPresenter_Factory
    implements Factory<ExprimentInstrumentPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public ExprimentInstrumentPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ExprimentInstrumentPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ExprimentInstrumentPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new ExprimentInstrumentPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * Builds the presenter straight from the given instances, skipping the providers.
   */
  public static ExprimentInstrumentPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new ExprimentInstrumentPresenter(mHttpHelper, mRealmHelper);
  }
}
