/*
 * Builds PersonDetailPresenter instances for the dependency graph from two providers, one for
 * HttpHelper and one for RealmHelper. The providers are kept for the factory's lifetime and asked
 * again on each get(), so each call yields a new presenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonDetailPresenter_Factory implements Factory<PersonDetailPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public PersonDetailPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public PersonDetailPresenter get() {
    // The HTTP helper goes first and the Realm helper second, which matches the presenter
    // constructor's order.
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static PersonDetailPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new PersonDetailPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * This path skips the providers, so a caller that already holds both helpers can build a
   * presenter directly.
   */
  public static PersonDetailPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new PersonDetailPresenter(mHttpHelper, mRealmHelper);
  }
}
