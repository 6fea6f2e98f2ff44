/*
 * Wires a presenter into a TourlistActivity. The object holds one presenter provider, and
 * injectMembers hands the activity and that provider to the PresenterActivity injection helper,
 * which fills the presenter field declared on the base activity.
 */
package com.teldavia.worker.ui.activity;

import com.teldavia.worker.base.PresenterActivity_MembersInjector;
import com.teldavia.worker.presenter.TourlistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourlistActivity_MembersInjector implements MembersInjector<TourlistActivity> {
  private final Provider<TourlistPresenter> mPresenterProvider;

  public TourlistActivity_MembersInjector(Provider<TourlistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TourlistActivity> create(
      Provider<TourlistPresenter> mPresenterProvider) {
    return new TourlistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TourlistActivity instance) {
    // A null activity fails at once, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
