/*
 * Dagger Factory that creates BaseOrderPresenter from an HttpHelper provider and a RealmHelper
 * provider.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseOrderPresenter_Factory implements Factory<BaseOrderPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;
  private final Provider<RealmHelper> mRealmHelperProvider;

  public BaseOrderPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  /**
   * Calls each provider once per invocation and constructs a fresh presenter, so two calls give
   * two separate instances.
   */
  @Override
  public BaseOrderPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  /**
   * Wraps the given providers without calling them.
   */
  public static BaseOrderPresenter_Factory create(
      Provider<HttpHelper> httpHelperProvider, Provider<RealmHelper> realmHelperProvider) {
    return new BaseOrderPresenter_Factory(httpHelperProvider, realmHelperProvider);
  }

  /**
   * Builds the presenter straight from already resolved helpers, with no providers involved.
   */
  public static BaseOrderPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new BaseOrderPresenter(mHttpHelper, mRealmHelper);
  }
}
