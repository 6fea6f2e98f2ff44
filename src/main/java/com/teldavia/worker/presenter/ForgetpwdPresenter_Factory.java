/*
 * Supplies ForgetpwdPresenter instances to dagger. Each get call draws an HttpHelper and a
 * RealmHelper from their stored Providers and hands both to newInstance, which invokes the
 * two-argument presenter constructor.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetpwdPresenter_Factory implements Factory<ForgetpwdPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public ForgetpwdPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ForgetpwdPresenter get() {
    // Both providers are read on every call, in the same order as the constructor's parameters.
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ForgetpwdPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new ForgetpwdPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * Builds a presenter from helpers that are already resolved, without going through providers;
   * the arguments keep the constructor's order.
   */
  public static ForgetpwdPresenter newInstance(HttpHelper httpHelper, RealmHelper realmHelper) {
    return new ForgetpwdPresenter(httpHelper, realmHelper);
  }
}
