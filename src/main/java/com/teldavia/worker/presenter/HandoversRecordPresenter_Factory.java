/*
 * Supplies HandoversRecordPresenter instances to dagger. get resolves an HttpHelper and a
 * RealmHelper from the stored Providers and passes them to newInstance, which calls the presenter
 * constructor directly.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandoversRecordPresenter_Factory implements Factory<HandoversRecordPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public HandoversRecordPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public HandoversRecordPresenter get() {
    // Both providers are resolved at each get call, so whether presenters share helpers depends on
    // how those bindings are scoped.
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static HandoversRecordPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new HandoversRecordPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * A static path for building the presenter from helpers that are already resolved, in the
   * constructor's argument order.
   */
  public static HandoversRecordPresenter newInstance(HttpHelper httpHelper, RealmHelper realmHelper) {
    return new HandoversRecordPresenter(httpHelper, realmHelper);
  }
}
