/*
 * Creates FeedbackPresenter for Dagger from an HttpHelper provider and a RealmHelper provider.
 * Neither provider is resolved until get(), which fetches both and passes them in constructor
 * order to newInstance, yielding a new presenter per call; create and newInstance are static
 * routes to the factory and the presenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public FeedbackPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static FeedbackPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new FeedbackPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static FeedbackPresenter newInstance(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new FeedbackPresenter(mHttpHelper, mRealmHelper);
  }
}
