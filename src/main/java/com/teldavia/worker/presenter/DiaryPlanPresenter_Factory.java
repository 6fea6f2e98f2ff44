/*
 * Builds DiaryPlanPresenter for Dagger from an HttpHelper provider and a RealmHelper provider.
 * get() resolves both on each call and passes them through newInstance, so every get() returns a
 * separate presenter. Whether the helpers themselves are shared depends on their bindings.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiaryPlanPresenter_Factory implements Factory<DiaryPlanPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public DiaryPlanPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public DiaryPlanPresenter get() {
    // Order matters: HttpHelper first, RealmHelper second, as the constructor declares.
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static DiaryPlanPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new DiaryPlanPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * Direct construction path that bypasses the providers.
   */
  public static DiaryPlanPresenter newInstance(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new DiaryPlanPresenter(mHttpHelper, mRealmHelper);
  }
}
