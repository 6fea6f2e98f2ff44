/*
 * Provides ExamRankingPresenter to Dagger; get() resolves the HttpHelper provider and forwards it
 * to newInstance, which calls the injecting constructor, so each request for the presenter gets a
 * separate object.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamRankingPresenter_Factory implements Factory<ExamRankingPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public ExamRankingPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public ExamRankingPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static ExamRankingPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new ExamRankingPresenter_Factory(mHttpHelperProvider);
  }

  public static ExamRankingPresenter newInstance(HttpHelper mHttpHelper) {
    return new ExamRankingPresenter(mHttpHelper);
  }
}
