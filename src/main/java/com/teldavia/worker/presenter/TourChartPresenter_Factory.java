/*
 * Builds TourChartPresenter instances for dependency injection from a provider of HttpHelper. get
 * asks the provider for a helper on each call and passes it to newInstance, which calls the
 * constructor directly. create only wraps the provider.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourChartPresenter_Factory implements Factory<TourChartPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public TourChartPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public TourChartPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static TourChartPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new TourChartPresenter_Factory(mHttpHelperProvider);
  }

  public static TourChartPresenter newInstance(HttpHelper httpHelper) {
    return new TourChartPresenter(httpHelper);
  }
}
