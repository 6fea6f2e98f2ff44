/*
 * Supplies HomePlanPresenter instances to dagger. Each get call resolves an HttpHelper and a
 * RealmHelper from their Providers and hands them to newInstance, which calls the two-argument
 * constructor.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePlanPresenter_Factory implements Factory<HomePlanPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public HomePlanPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public HomePlanPresenter get() {
    // The providers are consulted per call, not once at factory creation.
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static HomePlanPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new HomePlanPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * Builds the presenter directly from helpers that are already resolved, bypassing the providers;
   * the argument order matches the constructor.
   */
  public static HomePlanPresenter newInstance(HttpHelper httpHelper, RealmHelper realmHelper) {
    return new HomePlanPresenter(httpHelper, realmHelper);
  }
}
