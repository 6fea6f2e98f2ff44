/*
 * Injects the presenter into an AddOperationActivity using the provider given at construction. The
 * work is delegated to PresenterActivity_MembersInjector.injectMPresenter, which receives the
 * provider itself, and create() only wraps the constructor.
 */
package com.teldavia.worker.ui.activity;

import com.teldavia.worker.base.PresenterActivity_MembersInjector;
import com.teldavia.worker.presenter.AddOperationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOperationActivity_MembersInjector implements MembersInjector<AddOperationActivity> {
  private final Provider<AddOperationPresenter> mPresenterProvider;

  public AddOperationActivity_MembersInjector(Provider<AddOperationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddOperationActivity> create(Provider<AddOperationPresenter> mPresenterProvider) {
    return new AddOperationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddOperationActivity instance) {
    // A null target fails at once with a NullPointerException, before the delegate is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
