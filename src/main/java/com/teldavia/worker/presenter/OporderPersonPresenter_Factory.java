/*
 * Implements Dagger's Factory for OporderPersonPresenter. Each get() takes a fresh HttpHelper from
 * the held Provider and builds the presenter through the static newInstance, which calls its
 * constructor.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OporderPersonPresenter_Factory implements Factory<OporderPersonPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public OporderPersonPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OporderPersonPresenter get() {
    // Nothing is cached here, so each call yields a separate presenter with its own mList.
    return newInstance(mHttpHelperProvider.get());
  }

  public static OporderPersonPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new OporderPersonPresenter_Factory(mHttpHelperProvider);
  }

  public static OporderPersonPresenter newInstance(HttpHelper mHttpHelper) {
    return new OporderPersonPresenter(mHttpHelper);
  }
}
