/*
 * Supplies TakeOrderPresenter instances to Dagger. The factory keeps providers for HttpHelper and
 * RealmHelper. Each get call takes one value from each provider and passes both to newInstance,
 * which runs the presenter's injected constructor. create wraps a pair of providers in a new
 * factory.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeOrderPresenter_Factory implements Factory<TakeOrderPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public TakeOrderPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public TakeOrderPresenter get() {
    // The providers are asked again on every get, so each call returns a separate presenter.
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static TakeOrderPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new TakeOrderPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * Builds a presenter from dependencies that are already at hand, without providers.
   */
  public static TakeOrderPresenter newInstance(HttpHelper httpHelper, RealmHelper realmHelper) {
    return new TakeOrderPresenter(httpHelper, realmHelper);
  }
}
