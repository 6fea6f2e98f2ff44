/*
 * Supplies AssetsInputTypeBomPresenter instances to dependency injection. The factory keeps one
 * provider for HttpHelper and one for RealmHelper. Each get() asks both providers for a value and
 * passes them, HttpHelper first, to newInstance, which calls the presenter's constructor. create
 * wraps existing providers in a new factory. newInstance lets a caller that already holds both
 * helpers build a presenter without any providers.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsInputTypeBomPresenter_Factory
    implements Factory<AssetsInputTypeBomPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public AssetsInputTypeBomPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public AssetsInputTypeBomPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static AssetsInputTypeBomPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new AssetsInputTypeBomPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static AssetsInputTypeBomPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new AssetsInputTypeBomPresenter(mHttpHelper, mRealmHelper);
  }
}
