/*
 * Supplies FinishWorkPlanPresenter instances to dagger. get draws an HttpHelper from the stored
 * Provider and passes it to newInstance, which calls the presenter constructor directly.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishWorkPlanPresenter_Factory implements Factory<FinishWorkPlanPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public FinishWorkPlanPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public FinishWorkPlanPresenter get() {
    // The provider is queried at each get call, not when the factory is built, so the HttpHelper
    // binding's scope decides whether presenters share a helper.
    return newInstance(mHttpHelperProvider.get());
  }

  public static FinishWorkPlanPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider) {
    return new FinishWorkPlanPresenter_Factory(mHttpHelperProvider);
  }

  public static FinishWorkPlanPresenter newInstance(HttpHelper httpHelper) {
    return new FinishWorkPlanPresenter(httpHelper);
  }
}
