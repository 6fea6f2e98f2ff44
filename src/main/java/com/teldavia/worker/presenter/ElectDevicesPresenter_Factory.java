/*
 * Supplies ElectDevicesPresenter to Dagger from two providers. get() resolves an HttpHelper and a
 * RealmHelper on each call and passes them, in constructor order, to newInstance, so each get()
 * returns a fresh presenter; create is a static shortcut for the constructor.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectDevicesPresenter_Factory implements Factory<ElectDevicesPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  /**
   * Like the HttpHelper provider, it is resolved only inside get(), never when the factory is
   * built.
   */
  private final Provider<RealmHelper> mRealmHelperProvider;

  public ElectDevicesPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ElectDevicesPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ElectDevicesPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new ElectDevicesPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static ElectDevicesPresenter newInstance(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new ElectDevicesPresenter(mHttpHelper, mRealmHelper);
  }
}
