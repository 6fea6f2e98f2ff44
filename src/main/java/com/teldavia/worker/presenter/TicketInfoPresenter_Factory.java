/*
 * Builds TicketInfoPresenter instances for dependency injection from a provider of HttpHelper. get
 * asks the provider for a helper on each call and hands it to newInstance, which calls the
 * constructor directly. create only wraps the provider.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketInfoPresenter_Factory implements Factory<TicketInfoPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public TicketInfoPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public TicketInfoPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static TicketInfoPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new TicketInfoPresenter_Factory(mHttpHelperProvider);
  }

  public static TicketInfoPresenter newInstance(HttpHelper httpHelper) {
    return new TicketInfoPresenter(httpHelper);
  }
}
