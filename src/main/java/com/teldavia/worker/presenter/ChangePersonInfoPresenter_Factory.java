/*
 * Supplies ChangePersonInfoPresenter instances to Dagger from providers of HttpHelper and
 * RealmHelper. get() resolves one value from each provider on every call, in constructor order,
 * and passes them to newInstance, so no presenter is shared between calls. The static create
 * builds the factory around the two providers, and newInstance constructs a presenter from helpers
 * that are already resolved.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePersonInfoPresenter_Factory
    implements Factory<ChangePersonInfoPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;
  private final Provider<RealmHelper> mRealmHelperProvider;

  public ChangePersonInfoPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ChangePersonInfoPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ChangePersonInfoPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new ChangePersonInfoPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static ChangePersonInfoPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new ChangePersonInfoPresenter(mHttpHelper, mRealmHelper);
  }
}
