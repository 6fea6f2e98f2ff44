/*
 * Sets the mPresenter field of a PresenterActivity from a Provider. injectMembers asks the
 * provider for one presenter per call. The static injectMPresenter overloads write either a given
 * presenter or one taken from a provider straight into the field.
 */
package com.teldavia.worker.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PresenterActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<PresenterActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public PresenterActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<PresenterActivity<T>> create(Provider<T> mPresenterProvider) {
    return new PresenterActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(PresenterActivity<T> instance) {
    // Each injection calls get() again, so whether instances are shared depends on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.teldavia.worker.base.PresenterActivity.mPresenter")
  public static <T extends BasePresenter> void injectMPresenter(PresenterActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <T extends BasePresenter> void injectMPresenter(PresenterActivity<T> instance, Provider<T> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
