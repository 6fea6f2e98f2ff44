/*
 * Builds an ObjlistPresenter for Dagger. Each get() call passes the provider's HttpHelper to the
 * constructor, then injects the new instance's fields before returning it. create only wraps the
 * two arguments in a new factory.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ObjlistPresenter_Factory implements Factory<ObjlistPresenter> {
  private final MembersInjector<ObjlistPresenter> objlistPresenterMembersInjector;
  private final Provider<HttpHelper> mHttpHelperProvider;

  public ObjlistPresenter_Factory(
      MembersInjector<ObjlistPresenter> objlistPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.objlistPresenterMembersInjector = objlistPresenterMembersInjector;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public ObjlistPresenter get() {
    // A new presenter is created on every call. Sharing of the HttpHelper depends on the provider.
    ObjlistPresenter instance = new ObjlistPresenter(mHttpHelperProvider.get());
    objlistPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ObjlistPresenter> create(
      MembersInjector<ObjlistPresenter> objlistPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider) {
    return new ObjlistPresenter_Factory(objlistPresenterMembersInjector, mHttpHelperProvider);
  }
}
