/*
 * Builds a HomePresenter for Dagger. Each get() call takes an HttpHelper and a RealmHelper from
 * the providers and passes them to the constructor. It then injects the presenter's fields before
 * returning it. create only wraps the given injector and providers in a new factory.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;
  private final Provider<HttpHelper> mHttpHelperProvider;
  private final Provider<RealmHelper> mRealmHelperProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public HomePresenter get() {
    // Constructor injection comes first and field injection second, because the members injector
    // needs an existing instance to fill.
    HomePresenter instance = new HomePresenter(mHttpHelperProvider.get(), mRealmHelperProvider.get());
    homePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new HomePresenter_Factory(
        homePresenterMembersInjector, mHttpHelperProvider, mRealmHelperProvider);
  }
}
