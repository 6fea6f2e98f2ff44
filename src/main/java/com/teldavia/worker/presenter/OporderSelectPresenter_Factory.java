/*
 * Implements Dagger's Factory for OporderSelectPresenter. get() takes an HttpHelper from the held
 * Provider and passes it to the static newInstance, which constructs a new presenter on every
 * call.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OporderSelectPresenter_Factory implements Factory<OporderSelectPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public OporderSelectPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OporderSelectPresenter get() {
    // The provider is asked again on each call, so sharing of HttpHelper follows its scope.
    return newInstance(mHttpHelperProvider.get());
  }

  public static OporderSelectPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new OporderSelectPresenter_Factory(mHttpHelperProvider);
  }

  public static OporderSelectPresenter newInstance(HttpHelper mHttpHelper) {
    return new OporderSelectPresenter(mHttpHelper);
  }
}
