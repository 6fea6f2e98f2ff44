/*
 * Builds OrderInvitationPresenter objects for Dagger from a provider of HttpHelper.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInvitationPresenter_Factory
    implements Factory<OrderInvitationPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public OrderInvitationPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public OrderInvitationPresenter get() {
    // Each call asks the provider for an HttpHelper and returns a new presenter built from it, so
    // this factory caches nothing.
    return newInstance(mHttpHelperProvider.get());
  }

  public static OrderInvitationPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider) {
    return new OrderInvitationPresenter_Factory(mHttpHelperProvider);
  }

  /**
   * Lets code that already holds an HttpHelper build the presenter without the provider.
   */
  public static OrderInvitationPresenter newInstance(HttpHelper httpHelper) {
    return new OrderInvitationPresenter(httpHelper);
  }
}
