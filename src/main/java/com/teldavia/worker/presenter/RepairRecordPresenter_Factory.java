/*
 * Builds RepairRecordPresenter instances for Dagger from two providers, one for HttpHelper and one
 * for RealmHelper. get() pulls a value from each provider and passes both to newInstance, so each
 * call constructs a new presenter. create only wraps the two providers in a factory, and
 * newInstance calls the injected constructor directly.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepairRecordPresenter_Factory implements Factory<RepairRecordPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public RepairRecordPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public RepairRecordPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static RepairRecordPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new RepairRecordPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static RepairRecordPresenter newInstance(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new RepairRecordPresenter(mHttpHelper, mRealmHelper);
  }
}
