/*
 * Builds WorkPlanSelectTransPresenter instances for Dagger from an HttpHelper provider and a
 * RealmHelper provider. get draws one value from each on every call and passes them to newInstance
 * in constructor order, HttpHelper first. The static create and newInstance let callers build the
 * factory or a presenter without going through get.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkPlanSelectTransPresenter_Factory implements Factory<WorkPlanSelectTransPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public WorkPlanSelectTransPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public WorkPlanSelectTransPresenter get() {
    // A new presenter is made on every call; any sharing of the two helpers comes from how their
    // providers are scoped, not from this factory.
    return newInstance(mHttpHelperProvider.get(), realmHelperProvider.get());
  }

  public static WorkPlanSelectTransPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> realmHelperProvider) {
    return new WorkPlanSelectTransPresenter_Factory(mHttpHelperProvider, realmHelperProvider);
  }

  public static WorkPlanSelectTransPresenter newInstance(HttpHelper httpHelper,
      RealmHelper realmHelper) {
    return new WorkPlanSelectTransPresenter(httpHelper, realmHelper);
  }
}
