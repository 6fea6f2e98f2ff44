/*
 * Dagger factory that builds a new GoodsUpdatePresenter each time get() is called. It fetches an
 * HttpHelper and a RealmHelper from its providers for the constructor, then member-injects the
 * instance before returning it. create is a static shortcut taking the same three arguments.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsUpdatePresenter_Factory implements Factory<GoodsUpdatePresenter> {
  private final MembersInjector<GoodsUpdatePresenter> goodsUpdatePresenterMembersInjector;

  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> mRealmHelperProvider;

  public GoodsUpdatePresenter_Factory(
      MembersInjector<GoodsUpdatePresenter> goodsUpdatePresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    this.goodsUpdatePresenterMembersInjector = goodsUpdatePresenterMembersInjector;
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.mRealmHelperProvider = mRealmHelperProvider;
  }

  @Override
  public GoodsUpdatePresenter get() {
    // Argument order follows the constructor: the HTTP helper first, the Realm helper second.
    GoodsUpdatePresenter instance = new GoodsUpdatePresenter(mHttpHelperProvider.get(), mRealmHelperProvider.get());
    // Runs after construction, so anything injected into fields is not yet available inside the
    // constructor.
    goodsUpdatePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GoodsUpdatePresenter> create(
      MembersInjector<GoodsUpdatePresenter> goodsUpdatePresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider,
      Provider<RealmHelper> mRealmHelperProvider) {
    return new GoodsUpdatePresenter_Factory(
        goodsUpdatePresenterMembersInjector, mHttpHelperProvider, mRealmHelperProvider);
  }
}
