/*
 * Builds TourPresenter instances for Dagger by taking HttpHelper and RealmHelper from their
 * providers on each get(), passing them to the constructor, and then applying member injection to
 * the result.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourPresenter_Factory implements Factory<TourPresenter> {
  /**
   * Runs on each new instance only after the constructor has returned.
   */
  private final MembersInjector<TourPresenter> tourPresenterMembersInjector;

  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public TourPresenter_Factory(
      MembersInjector<TourPresenter> tourPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.tourPresenterMembersInjector = tourPresenterMembersInjector;
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public TourPresenter get() {
    // Provider values are read per call, so each presenter receives whatever the providers supply
    // at that moment.
    TourPresenter instance = new TourPresenter(mHttpHelperProvider.get(), realmHelperProvider.get());
    tourPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that wraps the three arguments in a new factory.
   */
  public static Factory<TourPresenter> create(
      MembersInjector<TourPresenter> tourPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new TourPresenter_Factory(
        tourPresenterMembersInjector, mHttpHelperProvider, realmHelperProvider);
  }
}
