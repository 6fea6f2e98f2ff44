/*
 * Builds SaveIncepctionInfoPresenter instances for Dagger from one provider for HttpHelper and one
 * for RealmHelper. get() pulls a value from each provider and passes both to newInstance, so each
 * call constructs a new presenter. create only wraps the providers in a factory, and newInstance
 * calls the injected constructor directly.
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
public final class SaveIncepctionInfoPresenter_Factory implements Factory<SaveIncepctionInfoPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public SaveIncepctionInfoPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public SaveIncepctionInfoPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static SaveIncepctionInfoPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new SaveIncepctionInfoPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static SaveIncepctionInfoPresenter newInstance(HttpHelper mHttpHelper,
      RealmHelper mRealmHelper) {
    return new SaveIncepctionInfoPresenter(mHttpHelper, mRealmHelper);
  }
}
