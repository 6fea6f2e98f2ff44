/*
 * Dagger factory that produces a fresh CheckStatusPresenter on each get(). Each call draws an
 * HttpHelper and a RealmHelper from their providers, in the constructor's parameter order. It then
 * runs the members injector on the new instance before returning it. create is a static equivalent
 * of the constructor.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckStatusPresenter_Factory implements Factory<CheckStatusPresenter> {
  private final MembersInjector<CheckStatusPresenter> checkStatusPresenterMembersInjector;

  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public CheckStatusPresenter_Factory(
      MembersInjector<CheckStatusPresenter> checkStatusPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.checkStatusPresenterMembersInjector = checkStatusPresenterMembersInjector;
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public CheckStatusPresenter get() {
    // The providers are asked on every call, so their own scoping decides whether presenters share
    // the same helper instances.
    CheckStatusPresenter instance = new CheckStatusPresenter(mHttpHelperProvider.get(), mRealmHelperProvider.get());
    // Fields injected here are set only after the constructor finishes, so the constructor cannot
    // rely on them.
    checkStatusPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CheckStatusPresenter> create(
      MembersInjector<CheckStatusPresenter> checkStatusPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new CheckStatusPresenter_Factory(
        checkStatusPresenterMembersInjector, mHttpHelperProvider, mRealmHelperProvider);
  }
}
