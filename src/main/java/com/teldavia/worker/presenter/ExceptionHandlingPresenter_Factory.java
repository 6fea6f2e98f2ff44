/*
 * Builds ExceptionHandlingPresenter for Dagger from a single HttpHelper provider: get() resolves
 * it and calls newInstance, so each call yields a new presenter, and create returns a factory
 * wrapping the given provider without resolving it.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExceptionHandlingPresenter_Factory implements Factory<ExceptionHandlingPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public ExceptionHandlingPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public ExceptionHandlingPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static ExceptionHandlingPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new ExceptionHandlingPresenter_Factory(mHttpHelperProvider);
  }

  public static ExceptionHandlingPresenter newInstance(HttpHelper mHttpHelper) {
    return new ExceptionHandlingPresenter(mHttpHelper);
  }
}
