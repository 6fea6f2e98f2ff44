/*
 * Dagger Factory for BuildTeamPresenter, backed by providers of its two helpers.
 */
package com.teldavia.worker.presenter.neworder;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildTeamPresenter_Factory implements Factory<BuildTeamPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;
  private final Provider<RealmHelper> mRealmHelperProvider;

  public BuildTeamPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  /**
   * Asks both providers for instances on each call and returns a new presenter built from them.
   */
  @Override
  public BuildTeamPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  /**
   * Keeps the providers for later and resolves nothing yet.
   */
  public static BuildTeamPresenter_Factory create(
      Provider<HttpHelper> httpHelperProvider, Provider<RealmHelper> realmHelperProvider) {
    return new BuildTeamPresenter_Factory(httpHelperProvider, realmHelperProvider);
  }

  /**
   * Constructs the presenter directly from concrete helper instances.
   */
  public static BuildTeamPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new BuildTeamPresenter(mHttpHelper, mRealmHelper);
  }
}
