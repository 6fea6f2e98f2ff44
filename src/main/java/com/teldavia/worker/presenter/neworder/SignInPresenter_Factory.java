/*
 * Dagger factory that creates SignInPresenter from providers of HttpHelper and RealmHelper.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPresenter_Factory
    implements Factory<SignInPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public SignInPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  /**
   * Each call resolves both providers and builds a new presenter.
   */
  @Override
  public SignInPresenter get() {
    return newInstance(
        mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  /**
   * Only holds the providers, with no lookup at creation time.
   */
  public static SignInPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new SignInPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * Builds the presenter from already-resolved helpers; get delegates here.
   */
  public static SignInPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new SignInPresenter(mHttpHelper, mRealmHelper);
  }
}
