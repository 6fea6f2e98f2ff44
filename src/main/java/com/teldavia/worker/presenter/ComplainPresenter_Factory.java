/*
 * Dagger factory for ComplainPresenter that keeps providers for its HttpHelper and RealmHelper
 * dependencies. Each get pulls one value from each provider and builds a new presenter through
 * newInstance. create wraps the two providers without building a presenter, and newInstance builds
 * one directly from ready helpers.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainPresenter_Factory implements Factory<ComplainPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public ComplainPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ComplainPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ComplainPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new ComplainPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static ComplainPresenter newInstance(HttpHelper httpHelper, RealmHelper realmHelper) {
    return new ComplainPresenter(httpHelper, realmHelper);
  }
}
