/*
 * Dagger Factory that supplies EvaluatePresenter, built from providers of HttpHelper and
 * RealmHelper.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluatePresenter_Factory implements Factory<EvaluatePresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;
  private final Provider<RealmHelper> mRealmHelperProvider;

  public EvaluatePresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  /**
   * Fetches both helpers from their providers on every call and returns a new presenter made from
   * them.
   */
  @Override
  public EvaluatePresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  /**
   * Records the providers but calls neither of them.
   */
  public static EvaluatePresenter_Factory create(
      Provider<HttpHelper> httpHelperProvider, Provider<RealmHelper> realmHelperProvider) {
    return new EvaluatePresenter_Factory(httpHelperProvider, realmHelperProvider);
  }

  public static EvaluatePresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new EvaluatePresenter(mHttpHelper, mRealmHelper);
  }
}
