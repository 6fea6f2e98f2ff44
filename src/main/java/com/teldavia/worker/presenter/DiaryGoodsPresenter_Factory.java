/*
 * Supplies DiaryGoodsPresenter to Dagger from two providers, one for HttpHelper and one for
 * RealmHelper. get() pulls one value from each and calls newInstance, which passes them in
 * constructor order, so each get() gives a new presenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiaryGoodsPresenter_Factory implements Factory<DiaryGoodsPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public DiaryGoodsPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public DiaryGoodsPresenter get() {
    // Argument order must match the constructor: the HTTP helper first, the Realm helper second.
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  /**
   * Static entry point that stores both providers without calling them. Nothing is resolved until
   * get() runs.
   */
  public static DiaryGoodsPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new DiaryGoodsPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static DiaryGoodsPresenter newInstance(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new DiaryGoodsPresenter(mHttpHelper, mRealmHelper);
  }
}
