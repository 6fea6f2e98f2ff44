/*
 * Dagger factory for ClockInAndOutPresenter that holds providers for the HttpHelper and
 * RealmHelper it needs. On each call, get asks each provider for a value and passes both to
 * newInstance, so every get builds a new presenter; create only wraps the two providers in a
 * factory.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockInAndOutPresenter_Factory implements Factory<ClockInAndOutPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public ClockInAndOutPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ClockInAndOutPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ClockInAndOutPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new ClockInAndOutPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * The argument order matches the presenter constructor: the HTTP helper first, the Realm helper
   * second.
   */
  public static ClockInAndOutPresenter newInstance(HttpHelper httpHelper, RealmHelper realmHelper) {
    return new ClockInAndOutPresenter(httpHelper, realmHelper);
  }
}
