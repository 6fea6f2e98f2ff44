/*
 * Builds ExprimentBrakeLeverPresenter instances for Dagger. get pulls one HttpHelper and one
 * RealmHelper from the providers on every call and passes them to newInstance, so each get returns
 * a new presenter. create wraps the two providers in a factory. newInstance lets code that already
 * holds both helpers construct the presenter directly.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExprimentBrakeLeverPresenter_Factory implements Factory<ExprimentBrakeLeverPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public ExprimentBrakeLeverPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public ExprimentBrakeLeverPresenter get() {
    // The providers are resolved here, on each call, rather than when the factory is built.
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static ExprimentBrakeLeverPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new ExprimentBrakeLeverPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static ExprimentBrakeLeverPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new ExprimentBrakeLeverPresenter(mHttpHelper, mRealmHelper);
  }
}
