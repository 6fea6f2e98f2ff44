/*
 * Supplies ChangePwdPresenter instances to Dagger from providers of HttpHelper and RealmHelper.
 * Each get() call resolves both providers, in the constructor's argument order, and builds a new
 * presenter through newInstance. create wraps the two providers in a fresh factory, and
 * newInstance constructs a presenter directly from helpers the caller already holds.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePwdPresenter_Factory
    implements Factory<ChangePwdPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;
  private final Provider<RealmHelper> mRealmHelperProvider;

  public ChangePwdPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ChangePwdPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ChangePwdPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new ChangePwdPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static ChangePwdPresenter newInstance(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new ChangePwdPresenter(mHttpHelper, mRealmHelper);
  }
}
