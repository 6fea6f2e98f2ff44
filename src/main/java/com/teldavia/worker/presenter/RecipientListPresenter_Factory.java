/*
 * Builds RecipientListPresenter instances from a single HttpHelper provider. The provider is asked
 * again on every get(), so each call constructs a new presenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipientListPresenter_Factory implements Factory<RecipientListPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public RecipientListPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public RecipientListPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static RecipientListPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new RecipientListPresenter_Factory(mHttpHelperProvider);
  }

  /**
   * This builds a presenter directly from a helper the caller already holds.
   */
  public static RecipientListPresenter newInstance(HttpHelper mHttpHelper) {
    return new RecipientListPresenter(mHttpHelper);
  }
}
