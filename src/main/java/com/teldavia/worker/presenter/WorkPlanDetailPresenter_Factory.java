/*
 * Supplies WorkPlanDetailPresenter instances to Dagger: get pulls a fresh HttpHelper from the
 * provider and builds a new presenter on each call. The static create and newInstance build the
 * factory or the presenter directly.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkPlanDetailPresenter_Factory implements Factory<WorkPlanDetailPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public WorkPlanDetailPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public WorkPlanDetailPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static WorkPlanDetailPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new WorkPlanDetailPresenter_Factory(mHttpHelperProvider);
  }

  public static WorkPlanDetailPresenter newInstance(HttpHelper httpHelper) {
    return new WorkPlanDetailPresenter(httpHelper);
  }
}
