/*
 * Supplies CheckInPresenter instances to Dagger from providers of HttpHelper and RealmHelper.
 * get() resolves both providers on every call, in constructor order, and passes the helpers to
 * newInstance, so each call yields a separate presenter. The static create wraps the two providers
 * in a new factory, and newInstance constructs a presenter from helpers the caller already holds.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInPresenter_Factory
    implements Factory<CheckInPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;
  private final Provider<RealmHelper> mRealmHelperProvider;

  public CheckInPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public CheckInPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static CheckInPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new CheckInPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static CheckInPresenter newInstance(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new CheckInPresenter(mHttpHelper, mRealmHelper);
  }
}
