/*
 * Supplies HomePresenter2 instances to dagger. get resolves an HttpHelper from the stored Provider
 * and passes it to newInstance, which calls the one-argument constructor directly.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter2_Factory implements Factory<HomePresenter2> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public HomePresenter2_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public HomePresenter2 get() {
    // The helper is resolved anew at every get call, so sharing depends on the HttpHelper
    // binding's scope.
    return newInstance(mHttpHelperProvider.get());
  }

  public static HomePresenter2_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new HomePresenter2_Factory(mHttpHelperProvider);
  }

  public static HomePresenter2 newInstance(HttpHelper httpHelper) {
    return new HomePresenter2(httpHelper);
  }
}
