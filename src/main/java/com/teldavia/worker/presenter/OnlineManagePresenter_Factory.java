/*
 * Dagger Factory for OnlineManagePresenter. create stores the HttpHelper provider, and every get()
 * pulls a helper from it and returns a new presenter built by newInstance.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineManagePresenter_Factory implements Factory<OnlineManagePresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public OnlineManagePresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OnlineManagePresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static OnlineManagePresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new OnlineManagePresenter_Factory(mHttpHelperProvider);
  }

  public static OnlineManagePresenter newInstance(HttpHelper mHttpHelper) {
    return new OnlineManagePresenter(mHttpHelper);
  }
}
