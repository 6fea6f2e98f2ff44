/*
 * Builds OporderItemsPresenter objects for Dagger's Factory interface, each from an HttpHelper
 * taken from the held Provider. The static newInstance is the one place the constructor is called,
 * and get() uses it too.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OporderItemsPresenter_Factory implements Factory<OporderItemsPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public OporderItemsPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OporderItemsPresenter get() {
    // Each get() asks the provider again and returns a new presenter, so whether presenters share
    // one HttpHelper depends on how the provider is scoped.
    return newInstance(mHttpHelperProvider.get());
  }

  public static OporderItemsPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new OporderItemsPresenter_Factory(mHttpHelperProvider);
  }

  public static OporderItemsPresenter newInstance(HttpHelper mHttpHelper) {
    return new OporderItemsPresenter(mHttpHelper);
  }
}
