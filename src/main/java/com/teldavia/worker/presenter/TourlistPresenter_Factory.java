package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. get() constructs a new TourlistPresenter on every call with helpers taken from
 * the providers, then runs members injection on it.
 */
public final class TourlistPresenter_Factory implements Factory<TourlistPresenter> {
  private final MembersInjector<TourlistPresenter> tourlistPresenterMembersInjector;

  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public TourlistPresenter_Factory(
      MembersInjector<TourlistPresenter> tourlistPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.tourlistPresenterMembersInjector = tourlistPresenterMembersInjector;
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public TourlistPresenter get() {
    TourlistPresenter instance = new TourlistPresenter(mHttpHelperProvider.get(), mRealmHelperProvider.get());
    tourlistPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Wraps the providers without resolving them; resolution happens per get() call.
   */
  public static Factory<TourlistPresenter> create(
      MembersInjector<TourlistPresenter> tourlistPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new TourlistPresenter_Factory(
        tourlistPresenterMembersInjector, mHttpHelperProvider, mRealmHelperProvider);
  }
}
