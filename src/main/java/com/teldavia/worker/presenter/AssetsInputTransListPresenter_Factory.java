/*
 * Dagger factory that builds AssetsInputTransListPresenter from a provider of HttpHelper and a
 * provider of RealmHelper. create only wraps the two providers. Each get call asks both providers
 * for a value and passes them to newInstance, which calls the presenter's injected constructor.
 * newInstance can also be called directly with ready-made helpers.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsInputTransListPresenter_Factory implements Factory<AssetsInputTransListPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public AssetsInputTransListPresenter_Factory(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> realmHelperProvider) {  
    this.mHttpHelperProvider = mHttpHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public AssetsInputTransListPresenter get() {  
    // The providers are queried on every get rather than once at construction, so their own
    // scoping decides which helper instances each presenter receives.
    return newInstance(mHttpHelperProvider.get(), realmHelperProvider.get());
  }

  public static AssetsInputTransListPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider, Provider<RealmHelper> realmHelperProvider) {  
    return new AssetsInputTransListPresenter_Factory(mHttpHelperProvider, realmHelperProvider);
  }

  public static AssetsInputTransListPresenter newInstance(
      HttpHelper mHttpHelper, RealmHelper realmHelper) {  
    return new AssetsInputTransListPresenter(mHttpHelper, realmHelper);
  }
}
