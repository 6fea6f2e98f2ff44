/*
 * Dagger factory that builds a new AddOperationPresenter on each get(). It pulls an HttpHelper
 * from its provider for the constructor, then runs the members injector on the instance before
 * returning it. create is a static equivalent of the constructor.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOperationPresenter_Factory implements Factory<AddOperationPresenter> {
  private final MembersInjector<AddOperationPresenter> addOperationPresenterMembersInjector;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public AddOperationPresenter_Factory(
      MembersInjector<AddOperationPresenter> addOperationPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.addOperationPresenterMembersInjector = addOperationPresenterMembersInjector;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public AddOperationPresenter get() {
    AddOperationPresenter instance = new AddOperationPresenter(mHttpHelperProvider.get());
    // Member injection runs after construction, so injected fields are set before the caller
    // receives the instance but not inside the constructor.
    addOperationPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddOperationPresenter> create(
      MembersInjector<AddOperationPresenter> addOperationPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider) {
    return new AddOperationPresenter_Factory(
        addOperationPresenterMembersInjector, mHttpHelperProvider);
  }
}
