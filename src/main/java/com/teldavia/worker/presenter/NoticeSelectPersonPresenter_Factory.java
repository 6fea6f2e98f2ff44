/*
 * Dagger Factory that builds NoticeSelectPersonPresenter from two providers. create only wraps the
 * providers. get() resolves an HttpHelper and a RealmHelper from them on each call and hands both
 * to newInstance, so every get() returns a fresh presenter. newInstance lets callers that already
 * hold both helpers skip the providers.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeSelectPersonPresenter_Factory implements Factory<NoticeSelectPersonPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;
  private final Provider<RealmHelper> mRealmHelperProvider;

  public NoticeSelectPersonPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public NoticeSelectPersonPresenter get() {
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static NoticeSelectPersonPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new NoticeSelectPersonPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static NoticeSelectPersonPresenter newInstance(HttpHelper mHttpHelper, RealmHelper mRealmHelper) {
    return new NoticeSelectPersonPresenter(mHttpHelper, mRealmHelper);
  }
}
