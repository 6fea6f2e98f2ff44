/*
 * Supplies SaveSolveWarnPresenter instances for Dagger. get() takes an HttpHelper from the
 * provider and passes it to newInstance, which calls the injected constructor, so each call yields
 * a new presenter. create only wraps a provider in a factory.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveSolveWarnPresenter_Factory implements Factory<SaveSolveWarnPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public SaveSolveWarnPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public SaveSolveWarnPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static SaveSolveWarnPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new SaveSolveWarnPresenter_Factory(mHttpHelperProvider);
  }

  public static SaveSolveWarnPresenter newInstance(HttpHelper mHttpHelper) {
    return new SaveSolveWarnPresenter(mHttpHelper);
  }
}
