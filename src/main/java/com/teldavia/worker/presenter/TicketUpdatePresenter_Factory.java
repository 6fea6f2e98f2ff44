/*
 * Builds TicketUpdatePresenter instances for dependency injection from a provider of HttpHelper.
 * get asks the provider for a helper on each call and passes it to newInstance, which calls the
 * constructor directly. create only wraps the provider.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketUpdatePresenter_Factory implements Factory<TicketUpdatePresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public TicketUpdatePresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public TicketUpdatePresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static TicketUpdatePresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new TicketUpdatePresenter_Factory(mHttpHelperProvider);
  }

  public static TicketUpdatePresenter newInstance(HttpHelper httpHelper) {
    return new TicketUpdatePresenter(httpHelper);
  }
}
