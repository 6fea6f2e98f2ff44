/*
 * Wires a presenter into a WarnListActivity. The object holds one presenter provider, and
 * injectMembers passes the activity and that provider to the PresenterActivity injection helper,
 * which fills the presenter field declared on the base activity.
 */
package com.teldavia.worker.ui.activity;

import com.teldavia.worker.base.PresenterActivity_MembersInjector;
import com.teldavia.worker.presenter.WarnListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarnListActivity_MembersInjector implements MembersInjector<WarnListActivity> {
  private final Provider<WarnListPresenter> mPresenterProvider;

  public WarnListActivity_MembersInjector(Provider<WarnListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WarnListActivity> create(
      Provider<WarnListPresenter> mPresenterProvider) {
    return new WarnListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WarnListActivity instance) {
    // A null activity fails at once, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
