/*
 * Implements the dagger Factory for NoticePresenter. create only stores the two providers; each
 * get() asks both providers for an instance and passes them to newInstance, which calls the
 * injected constructor directly. A new presenter is built on every get(), and the factory caches
 * nothing.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;
  private final Provider<RealmHelper> mRealmHelperProvider;

  public NoticePresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public NoticePresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static NoticePresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new NoticePresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static NoticePresenter newInstance(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new NoticePresenter(mHttpHelper, mRealmHelper);
  }
}
