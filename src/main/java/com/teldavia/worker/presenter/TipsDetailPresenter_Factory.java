/*
 * Creates TipsDetailPresenter instances for dependency injection from two providers, one for
 * HttpHelper and one for RealmHelper. get draws one value from each provider on every call, in
 * constructor order, and passes both to newInstance. create and the constructor only store the
 * providers, so nothing is resolved until get runs.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipsDetailPresenter_Factory implements Factory<TipsDetailPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public TipsDetailPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public TipsDetailPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static TipsDetailPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new TipsDetailPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static TipsDetailPresenter newInstance(HttpHelper httpHelper, RealmHelper realmHelper) {
    return new TipsDetailPresenter(httpHelper, realmHelper);
  }
}
