/*
 * Supplies DutyPersonDetailPresenter to Dagger. On every call, get() reads the HttpHelper provider
 * and builds a new presenter through newInstance.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DutyPersonDetailPresenter_Factory implements Factory<DutyPersonDetailPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public DutyPersonDetailPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public DutyPersonDetailPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  /**
   * Only stores the provider. Nothing is resolved until get() runs.
   */
  public static DutyPersonDetailPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new DutyPersonDetailPresenter_Factory(mHttpHelperProvider);
  }

  public static DutyPersonDetailPresenter newInstance(HttpHelper mHttpHelper) {
    return new DutyPersonDetailPresenter(mHttpHelper);
  }
}
