/*
 * Dagger Factory for AssetsInputBomPresenter. get takes an HttpHelper and a RealmHelper from the
 * two providers on every call and forwards them to newInstance, which runs the presenter's
 * constructor. create wraps a pair of providers in a new factory. The factory caches nothing, so
 * each get call returns a newly built presenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsInputBomPresenter_Factory implements Factory<AssetsInputBomPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public AssetsInputBomPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> realmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public AssetsInputBomPresenter get() {
    // The providers are asked on each call rather than once, so the helpers a new presenter
    // receives depend on the providers' own scoping.
    return newInstance(mHttpHelperProvider.get(), realmHelperProvider.get());
  }

  public static AssetsInputBomPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> realmHelperProvider) {
    return new AssetsInputBomPresenter_Factory(mHttpHelperProvider, realmHelperProvider);
  }

  /** Proxies {@link AssetsInputBomPresenter#AssetsInputBomPresenter(HttpHelper, RealmHelper)}. */
  public static AssetsInputBomPresenter newInstance(
      HttpHelper httpHelper, RealmHelper realmHelper) {
    return new AssetsInputBomPresenter(httpHelper, realmHelper);
  }
}
