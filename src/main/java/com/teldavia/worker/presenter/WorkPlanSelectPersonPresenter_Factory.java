/*
 * Supplies WorkPlanSelectPersonPresenter instances to Dagger: each get call takes a fresh
 * HttpHelper from the provider and builds a new presenter. The static create and newInstance build
 * the factory or the presenter directly.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkPlanSelectPersonPresenter_Factory implements Factory<WorkPlanSelectPersonPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public WorkPlanSelectPersonPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public WorkPlanSelectPersonPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static WorkPlanSelectPersonPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider) {
    return new WorkPlanSelectPersonPresenter_Factory(mHttpHelperProvider);
  }

  public static WorkPlanSelectPersonPresenter newInstance(HttpHelper httpHelper) {
    return new WorkPlanSelectPersonPresenter(httpHelper);
  }
}
