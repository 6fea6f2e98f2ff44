/*
 * Builds DayCheckNewPresenter for Dagger. get() takes an HttpHelper from the stored provider and
 * hands it to newInstance, so every get() call yields a new presenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayCheckNewPresenter_Factory implements Factory<DayCheckNewPresenter> {
  /**
   * Asked once per get(). Whether the helper is shared across presenters depends on how it is
   * bound.
   */
  private final Provider<HttpHelper> mHttpHelperProvider;

  public DayCheckNewPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public DayCheckNewPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static DayCheckNewPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new DayCheckNewPresenter_Factory(mHttpHelperProvider);
  }

  public static DayCheckNewPresenter newInstance(HttpHelper mHttpHelper) {
    return new DayCheckNewPresenter(mHttpHelper);
  }
}
