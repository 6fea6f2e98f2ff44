/*
 * Supplies AssetsInputTypeEquipmentPresenter instances to dependency injection. The factory holds
 * a provider for HttpHelper and one for RealmHelper. Each get() asks both providers for a value
 * and hands them, in constructor order, to newInstance, which calls the presenter's constructor.
 * create wraps given providers in a new factory. newInstance builds a presenter directly from
 * helpers the caller already has.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsInputTypeEquipmentPresenter_Factory
    implements Factory<AssetsInputTypeEquipmentPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public AssetsInputTypeEquipmentPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public AssetsInputTypeEquipmentPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static AssetsInputTypeEquipmentPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new AssetsInputTypeEquipmentPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static AssetsInputTypeEquipmentPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new AssetsInputTypeEquipmentPresenter(mHttpHelper, mRealmHelper);
  }
}
