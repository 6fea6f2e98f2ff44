/*
 * Dagger factory for ImplTransEnvPresenter. It stores an HttpHelper provider and a RealmHelper
 * provider, and get() pulls one value from each and passes them to newInstance. create builds a
 * factory around the given providers.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImplTransEnvPresenter_Factory implements Factory<ImplTransEnvPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public ImplTransEnvPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ImplTransEnvPresenter get() {
    // No instance is cached, so each get() builds a new presenter with the @Inject constructor.
    // The HttpHelper provider is asked first.
    return
        newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ImplTransEnvPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new ImplTransEnvPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * Can also be called directly with ready helpers, with no providers involved.
   */
  public static ImplTransEnvPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new ImplTransEnvPresenter(mHttpHelper, mRealmHelper);
  }
}
