/*
 * Supplies TrackListPresenter instances to dependency injection. get() pulls a fresh HttpHelper
 * and RealmHelper from the providers on every call and builds a new presenter through newInstance;
 * create only wraps the two providers.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackListPresenter_Factory implements Factory<TrackListPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public TrackListPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public TrackListPresenter get() {
    // Each call makes a new presenter; nothing is cached here.
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static TrackListPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new TrackListPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static TrackListPresenter newInstance(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new TrackListPresenter(mHttpHelper, mRealmHelper);
  }
}
