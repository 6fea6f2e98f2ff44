/*
 * Dagger Factory that makes CheckAcceptPresenter from providers of HttpHelper and RealmHelper.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAcceptPresenter_Factory implements Factory<CheckAcceptPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;
  private final Provider<RealmHelper> mRealmHelperProvider;

  public CheckAcceptPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  /**
   * Pulls one HttpHelper and one RealmHelper from the providers per call and wraps them in a new
   * presenter.
   */
  @Override
  public CheckAcceptPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  /**
   * Holds the providers without querying them.
   */
  public static CheckAcceptPresenter_Factory create(
      Provider<HttpHelper> httpHelperProvider, Provider<RealmHelper> realmHelperProvider) {
    return new CheckAcceptPresenter_Factory(httpHelperProvider, realmHelperProvider);
  }

  /**
   * Creates the presenter from helpers that are already resolved, bypassing the providers.
   */
  public static CheckAcceptPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new CheckAcceptPresenter(mHttpHelper, mRealmHelper);
  }
}
