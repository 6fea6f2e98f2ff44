/*
 * Builds a HandoverGoodsPresenter for Dagger. Each get() call asks the two providers for an
 * HttpHelper and a RealmHelper and passes them to the presenter's constructor. It then runs the
 * members injector on the new instance before returning it. The static create method only wraps
 * the three dependencies in a new factory.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HandoverGoodsPresenter_Factory implements Factory<HandoverGoodsPresenter> {
  /**
   * Fills the presenter's injectable fields once it exists, so it can only run after the
   * constructor has produced the instance.
   */
  private final MembersInjector<HandoverGoodsPresenter> handoverGoodsPresenterMembersInjector;
  private final Provider<HttpHelper> mHttpHelperProvider;
  private final Provider<RealmHelper> mRealmHelperProvider;

  public HandoverGoodsPresenter_Factory(
      MembersInjector<HandoverGoodsPresenter> handoverGoodsPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.handoverGoodsPresenterMembersInjector = handoverGoodsPresenterMembersInjector;
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public HandoverGoodsPresenter get() {
    // Builds a new presenter on every call. Whether the helpers it receives are shared between
    // presenters depends on how the providers are scoped.
    HandoverGoodsPresenter instance = new HandoverGoodsPresenter(mHttpHelperProvider.get(), mRealmHelperProvider.get());
    handoverGoodsPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HandoverGoodsPresenter> create(
      MembersInjector<HandoverGoodsPresenter> handoverGoodsPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new HandoverGoodsPresenter_Factory(
        handoverGoodsPresenterMembersInjector, mHttpHelperProvider, mRealmHelperProvider);
  }
}
