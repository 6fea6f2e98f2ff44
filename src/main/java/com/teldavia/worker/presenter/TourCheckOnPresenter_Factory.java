/*
 * Supplies TourCheckOnPresenter instances to dependency injection. get() pulls a fresh HttpHelper
 * and RealmHelper from the two providers on every call and builds a new presenter through
 * newInstance; create only wraps the providers.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourCheckOnPresenter_Factory implements Factory<TourCheckOnPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public TourCheckOnPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> realmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public TourCheckOnPresenter get() {
    // Each call makes a new presenter; nothing is cached here.
    return newInstance(mHttpHelperProvider.get(), realmHelperProvider.get());
  }

  public static TourCheckOnPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> realmHelperProvider) {
    return new TourCheckOnPresenter_Factory(mHttpHelperProvider, realmHelperProvider);
  }

  public static TourCheckOnPresenter newInstance(HttpHelper mHttpHelper, RealmHelper realmHelper) {
    return new TourCheckOnPresenter(mHttpHelper, realmHelper);
  }
}
