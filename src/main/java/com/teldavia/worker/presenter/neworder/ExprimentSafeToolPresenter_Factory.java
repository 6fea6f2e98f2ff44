/*
 * Dagger factory that builds ExprimentSafeToolPresenter from an HttpHelper provider and a
 * RealmHelper provider. get() pulls one value from each provider at call time and passes both to
 * newInstance. create wraps the given providers in a new factory.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExprimentSafeToolPresenter_Factory implements Factory<ExprimentSafeToolPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public ExprimentSafeToolPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ExprimentSafeToolPresenter get() {
    // Nothing is cached, so each get() calls the @Inject constructor again and returns a new
    // presenter. The HttpHelper provider is asked first.
    return
        newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ExprimentSafeToolPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new ExprimentSafeToolPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * Can be called directly with ready helpers, skipping the providers entirely.
   */
  public static ExprimentSafeToolPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new ExprimentSafeToolPresenter(mHttpHelper, mRealmHelper);
  }
}
