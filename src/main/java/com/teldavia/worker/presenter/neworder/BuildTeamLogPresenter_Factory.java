/*
 * Dagger Factory that produces BuildTeamLogPresenter, holding providers for HttpHelper and
 * RealmHelper.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildTeamLogPresenter_Factory implements Factory<BuildTeamLogPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;
  private final Provider<RealmHelper> mRealmHelperProvider;

  public BuildTeamLogPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  /**
   * Resolves both providers on every call and returns a newly constructed presenter, so no
   * instance is shared between calls.
   */
  @Override
  public BuildTeamLogPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  /**
   * Stores the providers and resolves neither of them yet.
   */
  public static BuildTeamLogPresenter_Factory create(
      Provider<HttpHelper> httpHelperProvider, Provider<RealmHelper> realmHelperProvider) {
    return new BuildTeamLogPresenter_Factory(httpHelperProvider, realmHelperProvider);
  }

  public static BuildTeamLogPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new BuildTeamLogPresenter(mHttpHelper, mRealmHelper);
  }
}
