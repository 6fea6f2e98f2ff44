/*
 * Dagger Factory for SplashPresenter. It holds providers for the presenter's two dependencies and,
 * on each get(), pulls one instance from each and passes them to the static newInstance.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public SplashPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public SplashPresenter get() {
    // Nothing is cached here: every get() builds a new presenter, and any scoping comes from the
    // providers or the component.
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new SplashPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * Static, so a presenter can be built from ready dependencies without a factory instance.
   */
  public static SplashPresenter newInstance(HttpHelper httpHelper, RealmHelper realmHelper) {
    return new SplashPresenter(httpHelper, realmHelper);
  }
}
