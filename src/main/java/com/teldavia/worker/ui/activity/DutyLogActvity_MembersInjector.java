/*
 * Injects HomePresenter into a DutyLogActvity by passing the provider to
 * PresenterActivity_MembersInjector.injectMPresenter, after rejecting a null target with a
 * NullPointerException. create() only wraps the constructor.
 */
package com.teldavia.worker.ui.activity;

import com.teldavia.worker.base.PresenterActivity_MembersInjector;
import com.teldavia.worker.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DutyLogActvity_MembersInjector implements MembersInjector<DutyLogActvity> {
  private final Provider<HomePresenter> mPresenterProvider;

  public DutyLogActvity_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DutyLogActvity> create(Provider<HomePresenter> mPresenterProvider) {
    return new DutyLogActvity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DutyLogActvity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
