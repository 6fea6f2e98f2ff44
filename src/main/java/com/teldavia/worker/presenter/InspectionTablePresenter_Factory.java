/*
 * Builds an InspectionTablePresenter for Dagger. Each get() call passes the provider's HttpHelper
 * to the constructor, then injects the new instance's fields before returning it. create only
 * wraps the injector and provider in a new factory.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InspectionTablePresenter_Factory implements Factory<InspectionTablePresenter> {
  private final MembersInjector<InspectionTablePresenter> inspectionTablePresenterMembersInjector;
  private final Provider<HttpHelper> mHttpHelperProvider;

  public InspectionTablePresenter_Factory(
      MembersInjector<InspectionTablePresenter> inspectionTablePresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.inspectionTablePresenterMembersInjector = inspectionTablePresenterMembersInjector;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public InspectionTablePresenter get() {
    // Each call creates a separate presenter, so its mList is never shared with another instance.
    InspectionTablePresenter instance = new InspectionTablePresenter(mHttpHelperProvider.get());
    inspectionTablePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InspectionTablePresenter> create(
      MembersInjector<InspectionTablePresenter> inspectionTablePresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider) {
    return new InspectionTablePresenter_Factory(
        inspectionTablePresenterMembersInjector, mHttpHelperProvider);
  }
}
