/*
 * Dagger Factory for ObjdetailPresenter with a single HttpHelper provider. get() resolves the
 * helper again on each call and builds a new presenter through newInstance, and create only wraps
 * the provider.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObjdetailPresenter_Factory implements Factory<ObjdetailPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public ObjdetailPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public ObjdetailPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static ObjdetailPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new ObjdetailPresenter_Factory(mHttpHelperProvider);
  }

  public static ObjdetailPresenter newInstance(HttpHelper mHttpHelper) {
    return new ObjdetailPresenter(mHttpHelper);
  }
}
