/*
 * Supplies ToSignInPresenter instances to Dagger. Providers for HttpHelper and RealmHelper are
 * kept in final fields. get pulls one value from each and hands them to newInstance, which calls
 * the presenter's injected constructor. create is a static shortcut for building the factory from
 * two providers.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToSignInPresenter_Factory implements Factory<ToSignInPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public ToSignInPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ToSignInPresenter get() {
    // Both providers are queried again on every get, giving a separate presenter each time.
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ToSignInPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new ToSignInPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * Lets callers build a presenter directly from resolved dependencies.
   */
  public static ToSignInPresenter newInstance(HttpHelper httpHelper, RealmHelper realmHelper) {
    return new ToSignInPresenter(httpHelper, realmHelper);
  }
}
