/*
 * Dagger Factory that builds AddImplementerPresenter from providers of HttpHelper and RealmHelper.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddImplementerPresenter_Factory implements Factory<AddImplementerPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;
  private final Provider<RealmHelper> mRealmHelperProvider;

  public AddImplementerPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  /**
   * Queries both providers at the moment of the call and returns a new presenter each time. The
   * providers are not touched when the factory itself is built.
   */
  @Override
  public AddImplementerPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  /**
   * Only stores the providers, so nothing is resolved until get.
   */
  public static AddImplementerPresenter_Factory create(
      Provider<HttpHelper> httpHelperProvider, Provider<RealmHelper> realmHelperProvider) {
    return new AddImplementerPresenter_Factory(httpHelperProvider, realmHelperProvider);
  }

  public static AddImplementerPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new AddImplementerPresenter(mHttpHelper, mRealmHelper);
  }
}
