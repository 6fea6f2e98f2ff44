/*
 * Dagger Factory for OporderDetailPresenter. get() resolves the single HttpHelper provider on each
 * call and returns a fresh presenter from newInstance, and create only wraps the provider.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OporderDetailPresenter_Factory implements Factory<OporderDetailPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public OporderDetailPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OporderDetailPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static OporderDetailPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new OporderDetailPresenter_Factory(mHttpHelperProvider);
  }

  public static OporderDetailPresenter newInstance(HttpHelper mHttpHelper) {
    return new OporderDetailPresenter(mHttpHelper);
  }
}
