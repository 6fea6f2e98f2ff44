/*
 * Supplies ChangeToolInfoPresenter instances to Dagger from a Provider of HttpHelper. get()
 * resolves the provider on every call and passes the helper to newInstance, so each call returns a
 * new presenter. create wraps a provider in a new factory, and newInstance builds a presenter from
 * a helper that is already resolved.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeToolInfoPresenter_Factory
    implements Factory<ChangeToolInfoPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public ChangeToolInfoPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public ChangeToolInfoPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static ChangeToolInfoPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider) {
    return new ChangeToolInfoPresenter_Factory(mHttpHelperProvider);
  }

  public static ChangeToolInfoPresenter newInstance(HttpHelper mHttpHelper) {
    return new ChangeToolInfoPresenter(mHttpHelper);
  }
}
