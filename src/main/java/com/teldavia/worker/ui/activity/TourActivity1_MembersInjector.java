/*
 * Dagger member injector for TourActivity1. It keeps a TourPresenter1 provider and, in
 * injectMembers, passes it with the activity to PresenterActivity_MembersInjector, which sets the
 * presenter field. A null activity is refused with NullPointerException.
 */
package com.teldavia.worker.ui.activity;

import com.teldavia.worker.base.PresenterActivity_MembersInjector;
import com.teldavia.worker.presenter.TourPresenter1;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourActivity1_MembersInjector implements MembersInjector<TourActivity1> {
  private final Provider<TourPresenter1> mPresenterProvider;

  public TourActivity1_MembersInjector(Provider<TourPresenter1> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same result as the constructor.
   */
  public static MembersInjector<TourActivity1> create(Provider<TourPresenter1> mPresenterProvider) {
    return new TourActivity1_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TourActivity1 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
