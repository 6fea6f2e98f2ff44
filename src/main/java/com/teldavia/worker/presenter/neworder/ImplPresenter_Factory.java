/*
 * Dagger factory for ImplPresenter. get() pulls an HttpHelper and a RealmHelper from the stored
 * providers at call time and passes them to newInstance. create wraps given providers in a new
 * factory.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImplPresenter_Factory implements Factory<ImplPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public ImplPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ImplPresenter get() {
    // Nothing is cached, so every get() returns a new presenter built by the @Inject constructor.
    return
        newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ImplPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new ImplPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * Can be called directly with ready helpers instead of providers.
   */
  public static ImplPresenter newInstance(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new ImplPresenter(mHttpHelper, mRealmHelper);
  }
}
