/*
 * Builds ElecComsumeListPresenter instances for Dagger: get() pulls an HttpHelper from the stored
 * provider and hands it to newInstance, so each get() call yields a new presenter, while create
 * and newInstance offer the same two steps statically.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElecComsumeListPresenter_Factory implements Factory<ElecComsumeListPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public ElecComsumeListPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public ElecComsumeListPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static ElecComsumeListPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new ElecComsumeListPresenter_Factory(mHttpHelperProvider);
  }

  public static ElecComsumeListPresenter newInstance(HttpHelper mHttpHelper) {
    return new ElecComsumeListPresenter(mHttpHelper);
  }
}
