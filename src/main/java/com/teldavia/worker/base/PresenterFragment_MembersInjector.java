/*
 * Sets the mPresenter field of a PresenterFragment from a Provider. injectMembers asks the
 * provider for one presenter per call. The static injectMPresenter overloads write either a given
 * presenter or one taken from a provider straight into the field.
 */
package com.teldavia.worker.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PresenterFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<PresenterFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public PresenterFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<PresenterFragment<T>> create(Provider<T> mPresenterProvider) {
    return new PresenterFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(PresenterFragment<T> instance) {
    // Each injection calls get() again, so whether instances are shared depends on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.teldavia.worker.base.PresenterFragment.mPresenter")
  public static <T extends BasePresenter> void injectMPresenter(PresenterFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static <T extends BasePresenter> void injectMPresenter(PresenterFragment<T> instance, Provider<T> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
