/*
 * Builds WarnListPresenter instances for Dagger. On each get() it draws an HttpHelper and a
 * RealmHelper from their providers, constructs the presenter with them and then hands it to the
 * members injector before returning it.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarnListPresenter_Factory implements Factory<WarnListPresenter> {
  /**
   * Applied only after the constructor, so member injection cannot run on a half-built presenter.
   */
  private final MembersInjector<WarnListPresenter> warnListPresenterMembersInjector;

  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public WarnListPresenter_Factory(
      MembersInjector<WarnListPresenter> warnListPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.warnListPresenterMembersInjector = warnListPresenterMembersInjector;
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public WarnListPresenter get() {
    // Creates a fresh presenter on every call rather than reusing one.
    WarnListPresenter instance = new WarnListPresenter(mHttpHelperProvider.get(), mRealmHelperProvider.get());
    warnListPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper equivalent to calling the constructor with the same arguments.
   */
  public static Factory<WarnListPresenter> create(
      MembersInjector<WarnListPresenter> warnListPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new WarnListPresenter_Factory(
        warnListPresenterMembersInjector, mHttpHelperProvider, mRealmHelperProvider);
  }
}
