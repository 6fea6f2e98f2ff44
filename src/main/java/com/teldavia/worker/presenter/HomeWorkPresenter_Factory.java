/*
 * Builds a HomeWorkPresenter for Dagger. Each get() call passes the provider's HttpHelper to the
 * constructor, then runs the members injector on the new instance before returning it. create only
 * wraps the two arguments in a new factory.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HomeWorkPresenter_Factory implements Factory<HomeWorkPresenter> {
  private final MembersInjector<HomeWorkPresenter> homeWorkPresenterMembersInjector;
  private final Provider<HttpHelper> mHttpHelperProvider;

  public HomeWorkPresenter_Factory(
      MembersInjector<HomeWorkPresenter> homeWorkPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.homeWorkPresenterMembersInjector = homeWorkPresenterMembersInjector;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public HomeWorkPresenter get() {
    // A new presenter per call, so each one has its own listRequest and totalNum state.
    HomeWorkPresenter instance = new HomeWorkPresenter(mHttpHelperProvider.get());
    homeWorkPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeWorkPresenter> create(
      MembersInjector<HomeWorkPresenter> homeWorkPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider) {
    return new HomeWorkPresenter_Factory(homeWorkPresenterMembersInjector, mHttpHelperProvider);
  }
}
