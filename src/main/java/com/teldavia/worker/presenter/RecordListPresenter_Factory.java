/*
 * Builds RecordListPresenter instances for the dependency graph from an HttpHelper provider and a
 * RealmHelper provider. Both are asked again on every get(), so each call constructs a new
 * presenter from what they return.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordListPresenter_Factory implements Factory<RecordListPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public RecordListPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public RecordListPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static RecordListPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new RecordListPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * This builds a presenter directly from helpers the caller already holds, passing them in
   * constructor order.
   */
  public static RecordListPresenter newInstance(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new RecordListPresenter(mHttpHelper, mRealmHelper);
  }
}
