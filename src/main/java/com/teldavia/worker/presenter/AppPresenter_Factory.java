/*
 * Dagger Factory for AppPresenter. get fetches an HttpHelper and a RealmHelper from the stored
 * providers and passes them to newInstance, which calls the constructor. create builds the factory
 * from a pair of providers. The factory holds no presenter, so each get call constructs a new one.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPresenter_Factory implements Factory<AppPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public AppPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public AppPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static AppPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new AppPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /** Proxies {@link AppPresenter#AppPresenter(HttpHelper, RealmHelper)}. */
  public static AppPresenter newInstance(
      HttpHelper httpHelper, RealmHelper realmHelper) {
    return new AppPresenter(httpHelper, realmHelper);
  }
}
