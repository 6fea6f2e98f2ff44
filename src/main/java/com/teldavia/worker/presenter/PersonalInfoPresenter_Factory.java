/*
 * Builds PersonalInfoPresenter instances for the dependency graph from an HttpHelper provider and
 * a RealmHelper provider. Both providers are asked again on every get(), so each call constructs a
 * new presenter from whatever they return.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public PersonalInfoPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    // The arguments are passed in constructor order, HTTP helper first and Realm helper second.
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static PersonalInfoPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new PersonalInfoPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  /**
   * This builds a presenter directly from helpers the caller already holds, without going through
   * the providers.
   */
  public static PersonalInfoPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new PersonalInfoPresenter(mHttpHelper, mRealmHelper);
  }
}
