/*
 * Dagger factory for RunStatePresenter: get() builds a presenter around the HttpHelper from its
 * provider, then runs the members injector on it. create() is a static wrapper over the
 * constructor, returning it as a plain Factory.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunStatePresenter_Factory implements Factory<RunStatePresenter> {
  private final MembersInjector<RunStatePresenter> runStatePresenterMembersInjector;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public RunStatePresenter_Factory(
      MembersInjector<RunStatePresenter> runStatePresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.runStatePresenterMembersInjector = runStatePresenterMembersInjector;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public RunStatePresenter get() {
    // Every get() makes a new presenter; whether the HttpHelper is shared depends on the provider.
    RunStatePresenter instance = new RunStatePresenter(mHttpHelperProvider.get());
    // Field injection runs after the constructor has stored the HttpHelper.
    runStatePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RunStatePresenter> create(
      MembersInjector<RunStatePresenter> runStatePresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider) {
    return new RunStatePresenter_Factory(runStatePresenterMembersInjector, mHttpHelperProvider);
  }
}
