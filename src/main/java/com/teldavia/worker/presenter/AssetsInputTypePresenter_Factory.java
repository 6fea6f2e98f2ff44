/*
 * Supplies AssetsInputTypePresenter instances to dependency injection. The factory keeps providers
 * for HttpHelper and RealmHelper. Each get() takes one value from each provider and passes them to
 * newInstance, HttpHelper first, which calls the presenter's constructor. create wraps given
 * providers in a new factory. newInstance constructs a presenter straight from helpers the caller
 * already holds.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsInputTypePresenter_Factory implements Factory<AssetsInputTypePresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public AssetsInputTypePresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public AssetsInputTypePresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static AssetsInputTypePresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new AssetsInputTypePresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static AssetsInputTypePresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new AssetsInputTypePresenter(mHttpHelper, mRealmHelper);
  }
}
