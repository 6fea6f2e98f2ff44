/*
 * Dagger factory for ComerecordPresenter built around a single HttpHelper provider. On each call,
 * get takes a helper from the provider and builds a new presenter through newInstance; create only
 * wraps the provider.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComerecordPresenter_Factory implements Factory<ComerecordPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public ComerecordPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public ComerecordPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static ComerecordPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider) {
    return new ComerecordPresenter_Factory(mHttpHelperProvider);
  }

  public static ComerecordPresenter newInstance(HttpHelper httpHelper) {
    return new ComerecordPresenter(httpHelper);
  }
}
