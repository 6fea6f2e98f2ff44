/*
 * Supplies ToTakeOrderPresenter instances to Dagger. The factory stores providers for HttpHelper
 * and RealmHelper. get takes one value from each provider and passes them to newInstance, which
 * runs the presenter's injected constructor. create builds a factory around a given pair of
 * providers.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToTakeOrderPresenter_Factory implements Factory<ToTakeOrderPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public ToTakeOrderPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ToTakeOrderPresenter get() {
    // Providers are read anew on each get, so every call returns its own presenter.
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ToTakeOrderPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new ToTakeOrderPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * Builds a presenter straight from ready dependencies, with no providers involved.
   */
  public static ToTakeOrderPresenter newInstance(HttpHelper httpHelper, RealmHelper realmHelper) {
    return new ToTakeOrderPresenter(httpHelper, realmHelper);
  }
}
