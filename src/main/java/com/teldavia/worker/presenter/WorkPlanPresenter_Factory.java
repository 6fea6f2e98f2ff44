/*
 * Builds WorkPlanPresenter instances for Dagger from two providers, one for HttpHelper and one for
 * RealmHelper. get asks each provider for a value on every call and passes both to newInstance,
 * HttpHelper first. That is the same order the presenter's constructor declares, so newInstance is
 * the one place that order has to stay in step with the constructor.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkPlanPresenter_Factory implements Factory<WorkPlanPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public WorkPlanPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public WorkPlanPresenter get() {
    // Nothing is cached here; whether the helpers are shared between presenters depends on how the
    // providers are scoped.
    return newInstance(mHttpHelperProvider.get(), mRealmHelperProvider.get());
  }

  public static WorkPlanPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> mRealmHelperProvider) {
    return new WorkPlanPresenter_Factory(mHttpHelperProvider, mRealmHelperProvider);
  }

  public static WorkPlanPresenter newInstance(HttpHelper httpHelper, RealmHelper mRealmHelper) {
    return new WorkPlanPresenter(httpHelper, mRealmHelper);
  }
}
