/*
 * Creates ElecComsumeItemPresenter for Dagger. get() resolves the stored HttpHelper provider and
 * passes the result to the constructor through newInstance, so each get() gives a new presenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElecComsumeItemPresenter_Factory implements Factory<ElecComsumeItemPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public ElecComsumeItemPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public ElecComsumeItemPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  /**
   * Keeps the provider unresolved until get() runs.
   */
  public static ElecComsumeItemPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new ElecComsumeItemPresenter_Factory(mHttpHelperProvider);
  }

  public static ElecComsumeItemPresenter newInstance(HttpHelper mHttpHelper) {
    return new ElecComsumeItemPresenter(mHttpHelper);
  }
}
