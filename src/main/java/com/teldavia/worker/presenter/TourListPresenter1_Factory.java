/*
 * Supplies TourListPresenter1 instances to dependency injection. get() pulls a fresh HttpHelper
 * and RealmHelper from the providers on every call and builds a new presenter through newInstance;
 * create only wraps the two providers.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourListPresenter1_Factory implements Factory<TourListPresenter1> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public TourListPresenter1_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public TourListPresenter1 get() {
    // Each call makes a new presenter; nothing is cached here.
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static TourListPresenter1_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new TourListPresenter1_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static TourListPresenter1 newInstance(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new TourListPresenter1(mHttpHelper, mRealmHelper);
  }
}
