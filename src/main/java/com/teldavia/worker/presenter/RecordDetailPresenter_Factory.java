/*
 * Builds RecordDetailPresenter instances from a single HttpHelper provider. The provider is asked
 * again on every get(), so each call constructs a new presenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordDetailPresenter_Factory implements Factory<RecordDetailPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public RecordDetailPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public RecordDetailPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static RecordDetailPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new RecordDetailPresenter_Factory(mHttpHelperProvider);
  }

  /**
   * This builds a presenter directly from a helper the caller already holds.
   */
  public static RecordDetailPresenter newInstance(HttpHelper mHttpHelper) {
    return new RecordDetailPresenter(mHttpHelper);
  }
}
