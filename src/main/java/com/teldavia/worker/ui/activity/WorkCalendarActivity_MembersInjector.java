/*
 * Gives a WorkCalendarActivity its presenter. It keeps a Provider of WorkCalendarPresenter, and
 * injectMembers passes the activity and that provider to
 * PresenterActivity_MembersInjector.injectMPresenter, so presenter injection is handled by the
 * shared base-class injector.
 */
package com.teldavia.worker.ui.activity;

import com.teldavia.worker.base.PresenterActivity_MembersInjector;
import com.teldavia.worker.presenter.WorkCalendarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkCalendarActivity_MembersInjector implements MembersInjector<WorkCalendarActivity> {
  private final Provider<WorkCalendarPresenter> mPresenterProvider;

  public WorkCalendarActivity_MembersInjector(Provider<WorkCalendarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkCalendarActivity> create(Provider<WorkCalendarPresenter> mPresenterProvider) {
    return new WorkCalendarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkCalendarActivity instance) {
    // A null activity is rejected with a NullPointerException before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
