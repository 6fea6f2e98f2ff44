/*
 * Dagger Factory that builds an AlertListPresenter from two providers. get takes an HttpHelper and
 * a RealmHelper from the providers on each call and passes them to newInstance, which calls the
 * presenter's constructor. create is the static way to wrap a pair of providers in a factory. The
 * factory keeps no presenter of its own, so each get call constructs a new one.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertListPresenter_Factory implements Factory<AlertListPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public AlertListPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public AlertListPresenter get() {
    // The providers are queried at call time, not when the factory is built, so the helpers a
    // presenter receives are whatever the providers supply at that moment.
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static AlertListPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new AlertListPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /** Proxies {@link AlertListPresenter#AlertListPresenter(HttpHelper, RealmHelper)}. */
  public static AlertListPresenter newInstance(
      HttpHelper httpHelper, RealmHelper realmHelper) {
    return new AlertListPresenter(httpHelper, realmHelper);
  }
}
