/*
 * Supplies TourPresenter2 instances to dependency injection; get() pulls a fresh HttpHelper from
 * its single provider on every call and builds a new presenter through newInstance.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourPresenter2_Factory implements Factory<TourPresenter2> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public TourPresenter2_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public TourPresenter2 get() {
    // Each call makes a new presenter; nothing is cached here.
    return newInstance(mHttpHelperProvider.get());
  }

  public static TourPresenter2_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new TourPresenter2_Factory(mHttpHelperProvider);
  }

  public static TourPresenter2 newInstance(HttpHelper mHttpHelper) {
    return new TourPresenter2(mHttpHelper);
  }
}
