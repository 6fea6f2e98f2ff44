/*
 * Dagger members injector that fills HomeWorkFragment's presenter from a provider, passing the
 * work to the base fragment's injector.
 */
package com.teldavia.worker.ui.fragment;

import com.teldavia.worker.base.PresenterFragment_MembersInjector;
import com.teldavia.worker.presenter.HomeWorkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeWorkFragment_MembersInjector implements MembersInjector<HomeWorkFragment> {
  private final Provider<HomeWorkPresenter> mPresenterProvider;

  public HomeWorkFragment_MembersInjector(Provider<HomeWorkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeWorkFragment> create(
      Provider<HomeWorkPresenter> mPresenterProvider) {
    return new HomeWorkFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeWorkFragment instance) {
    // A null instance fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to PresenterFragment, so that class's injector helper sets it
    // from this provider.
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
