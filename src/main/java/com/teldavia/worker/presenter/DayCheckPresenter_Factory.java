/*
 * Creates DayCheckPresenter for Dagger by passing an HttpHelper from the stored provider to the
 * constructor. create() wraps a provider, and newInstance() builds a presenter directly without
 * one.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayCheckPresenter_Factory implements Factory<DayCheckPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public DayCheckPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public DayCheckPresenter get() {
    // Each call produces a new presenter.
    return newInstance(mHttpHelperProvider.get());
  }

  public static DayCheckPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new DayCheckPresenter_Factory(mHttpHelperProvider);
  }

  public static DayCheckPresenter newInstance(HttpHelper mHttpHelper) {
    return new DayCheckPresenter(mHttpHelper);
  }
}
