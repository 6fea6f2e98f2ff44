/*
 * Builds TourPresenter1 instances for Dagger: each get() takes fresh values from the HttpHelper
 * and RealmHelper providers, calls the constructor, then runs the members injector on the new
 * object.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourPresenter1_Factory implements Factory<TourPresenter1> {
  /**
   * Applied after construction, so any injected fields or methods see a fully built presenter.
   */
  private final MembersInjector<TourPresenter1> tourPresenter1MembersInjector;

  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public TourPresenter1_Factory(
      MembersInjector<TourPresenter1> tourPresenter1MembersInjector,
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.tourPresenter1MembersInjector = tourPresenter1MembersInjector;
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public TourPresenter1 get() {
    // Makes a new presenter on every call; no instance is cached here.
    TourPresenter1 instance = new TourPresenter1(mHttpHelperProvider.get(), realmHelperProvider.get());
    tourPresenter1MembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same three arguments.
   */
  public static Factory<TourPresenter1> create(
      MembersInjector<TourPresenter1> tourPresenter1MembersInjector,
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new TourPresenter1_Factory(
        tourPresenter1MembersInjector, mHttpHelperProvider, realmHelperProvider);
  }
}
