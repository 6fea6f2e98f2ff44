/*
 * Dagger Factory for AlertTypePresenter. get pulls an HttpHelper and a RealmHelper from the two
 * providers on each call and passes them to newInstance, which invokes the presenter's
 * constructor. create wraps a pair of providers in a new factory. No presenter is stored here, so
 * every get call yields a freshly constructed presenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertTypePresenter_Factory implements Factory<AlertTypePresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public AlertTypePresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public AlertTypePresenter get() {
    // The providers are asked on each call rather than once, so the helpers depend on the
    // providers' own scoping.
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static AlertTypePresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new AlertTypePresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /** Proxies {@link AlertTypePresenter#AlertTypePresenter(HttpHelper, RealmHelper)}. */
  public static AlertTypePresenter newInstance(
      HttpHelper httpHelper, RealmHelper realmHelper) {
    return new AlertTypePresenter(httpHelper, realmHelper);
  }
}
