/*
 * Supplies TransEnvPresenter instances to Dagger. Providers for HttpHelper and RealmHelper sit in
 * final fields. get draws one value from each and passes them to newInstance, which calls the
 * presenter's injected constructor. create wraps a given pair of providers in a new factory.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransEnvPresenter_Factory implements Factory<TransEnvPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public TransEnvPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public TransEnvPresenter get() {
    // Each get asks both providers again and returns a separate presenter.
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static TransEnvPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new TransEnvPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * Creates a presenter from dependencies that are already resolved.
   */
  public static TransEnvPresenter newInstance(HttpHelper httpHelper, RealmHelper realmHelper) {
    return new TransEnvPresenter(httpHelper, realmHelper);
  }
}
