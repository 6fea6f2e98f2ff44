/*
 * Builds a WorkCalendarPresenter each time get() is called. The constructor keeps the members
 * injector and two providers. get() pulls one HttpHelper and one RealmHelper from those providers
 * to construct the presenter, then hands the finished object to the members injector so member
 * injection runs on it. create() is a static shortcut that only wraps the constructor.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkCalendarPresenter_Factory implements Factory<WorkCalendarPresenter> {
  private final MembersInjector<WorkCalendarPresenter> workCalendarPresenterMembersInjector;

  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;


  public WorkCalendarPresenter_Factory(
      MembersInjector<WorkCalendarPresenter> workCalendarPresenterMembersInjector, 
      Provider<HttpHelper> mHttpHelperProvider, 
      Provider<RealmHelper> mRealmHelperProvider) {

    this.workCalendarPresenterMembersInjector = workCalendarPresenterMembersInjector;

    this.mHttpHelperProvider = mHttpHelperProvider;

    this.mRealmHelperProvider = mRealmHelperProvider;

  }


  @Override
  public WorkCalendarPresenter get() {

    WorkCalendarPresenter instance = new WorkCalendarPresenter(mHttpHelperProvider.get(), mRealmHelperProvider.get());
    // Member injection runs after construction because it needs the instance, and the presenter is
    // returned only once both steps are done.
    workCalendarPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkCalendarPresenter> create(
      MembersInjector<WorkCalendarPresenter> workCalendarPresenterMembersInjector, 
      Provider<HttpHelper> mHttpHelperProvider, 
      Provider<RealmHelper> mRealmHelperProvider) {
    return new WorkCalendarPresenter_Factory(
	    workCalendarPresenterMembersInjector, 
	    mHttpHelperProvider, 
	    mRealmHelperProvider);
  }
}
