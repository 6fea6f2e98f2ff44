/*
 * Dagger factory for ComplainListPresenter that holds one HttpHelper provider. On each call, get
 * takes a helper from the provider and builds a new presenter via newInstance; create only wraps
 * the provider in a new factory.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainListPresenter_Factory implements Factory<ComplainListPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public ComplainListPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public ComplainListPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static ComplainListPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider) {
    return new ComplainListPresenter_Factory(mHttpHelperProvider);
  }

  public static ComplainListPresenter newInstance(HttpHelper httpHelper) {
    return new ComplainListPresenter(httpHelper);
  }
}
