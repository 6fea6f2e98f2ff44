/*
 * Gives a HomeFragment its presenter. It keeps a Provider of HomePresenter, and injectMembers
 * passes the fragment and that provider to PresenterFragment_MembersInjector.injectMPresenter, so
 * presenter injection is handled by the shared base-class injector.
 */
package com.teldavia.worker.ui.fragment;

import com.teldavia.worker.base.PresenterFragment_MembersInjector;
import com.teldavia.worker.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment is rejected with a NullPointerException before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
