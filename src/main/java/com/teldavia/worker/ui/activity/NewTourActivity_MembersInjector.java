/*
 * Sets NewTourActivity's presenter from the given Provider by handing the field write to
 * PresenterActivity_MembersInjector.injectMPresenter; create is a static factory for the same
 * constructor.
 */
package com.teldavia.worker.ui.activity;

import com.teldavia.worker.base.PresenterActivity_MembersInjector;
import com.teldavia.worker.presenter.TourPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTourActivity_MembersInjector implements MembersInjector<NewTourActivity> {
  private final Provider<TourPresenter> mPresenterProvider;

  public NewTourActivity_MembersInjector(Provider<TourPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTourActivity> create(Provider<TourPresenter> mPresenterProvider) {
    return new NewTourActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTourActivity instance) {
    // A null instance fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
