/*
 * Dagger member injector for TourActivity. It stores a TourPresenter provider, and injectMembers
 * with a non-null activity hands both to PresenterActivity_MembersInjector to fill the presenter
 * field; a null activity raises NullPointerException.
 */
package com.teldavia.worker.ui.activity;

import com.teldavia.worker.base.PresenterActivity_MembersInjector;
import com.teldavia.worker.presenter.TourPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourActivity_MembersInjector implements MembersInjector<TourActivity> {
  private final Provider<TourPresenter> mPresenterProvider;

  public TourActivity_MembersInjector(Provider<TourPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same result as the constructor.
   */
  public static MembersInjector<TourActivity> create(Provider<TourPresenter> mPresenterProvider) {
    return new TourActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TourActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
