/*
 * Dagger factory for ExamAuthPresenter: each get() fetches an HttpHelper from the stored provider
 * and constructs a new presenter via newInstance, which callers can also use directly with an
 * HttpHelper they already hold.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamAuthPresenter_Factory implements Factory<ExamAuthPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public ExamAuthPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public ExamAuthPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static ExamAuthPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new ExamAuthPresenter_Factory(mHttpHelperProvider);
  }

  public static ExamAuthPresenter newInstance(HttpHelper mHttpHelper) {
    return new ExamAuthPresenter(mHttpHelper);
  }
}
