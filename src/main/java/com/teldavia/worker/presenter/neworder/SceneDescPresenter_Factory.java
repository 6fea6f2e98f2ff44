/*
 * Dagger factory producing SceneDescPresenter from providers of HttpHelper and RealmHelper.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SceneDescPresenter_Factory
    implements Factory<SceneDescPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public SceneDescPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  /**
   * Asks each provider for an instance on every call and returns a new presenter.
   */
  @Override
  public SceneDescPresenter get() {
    return newInstance(
        mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  /**
   * Keeps the providers only; resolution happens later in get.
   */
  public static SceneDescPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new SceneDescPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * Constructs the presenter from resolved helpers, and get calls through here.
   */
  public static SceneDescPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new SceneDescPresenter(mHttpHelper, mRealmHelper);
  }
}
