/*
 * Creates TipsSelectPresenter instances for dependency injection from two providers, one for
 * HttpHelper and one for RealmHelper. get draws one value from each provider on every call, in
 * constructor order, and passes both to newInstance. create and the constructor only store the
 * providers, so nothing is resolved until get runs.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipsSelectPresenter_Factory implements Factory<TipsSelectPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public TipsSelectPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public TipsSelectPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static TipsSelectPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new TipsSelectPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static TipsSelectPresenter newInstance(HttpHelper httpHelper, RealmHelper realmHelper) {
    return new TipsSelectPresenter(httpHelper, realmHelper);
  }
}
