/*
 * Dagger Factory for ObjectionPresenter. create wraps the one HttpHelper provider, and each get()
 * resolves that provider and builds a new presenter through newInstance.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObjectionPresenter_Factory implements Factory<ObjectionPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public ObjectionPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public ObjectionPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static ObjectionPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new ObjectionPresenter_Factory(mHttpHelperProvider);
  }

  public static ObjectionPresenter newInstance(HttpHelper mHttpHelper) {
    return new ObjectionPresenter(mHttpHelper);
  }
}
