/*
 * Supplies ChangeInfoPresenter instances to Dagger from providers of HttpHelper and RealmHelper.
 * get() pulls one value from each provider per call, in the constructor's argument order, and
 * hands them to newInstance, so each call creates a separate presenter. create builds the factory
 * around the two providers, while newInstance constructs a presenter directly from helpers that
 * are already resolved.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeInfoPresenter_Factory
    implements Factory<ChangeInfoPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;
  private final Provider<RealmHelper> mRealmHelperProvider;

  public ChangeInfoPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ChangeInfoPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ChangeInfoPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new ChangeInfoPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static ChangeInfoPresenter newInstance(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new ChangeInfoPresenter(mHttpHelper, mRealmHelper);
  }
}
