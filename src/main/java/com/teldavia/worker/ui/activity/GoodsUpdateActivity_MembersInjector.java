/*
 * Dagger members injector for GoodsUpdateActivity. It holds a provider for GoodsUpdatePresenter
 * and, when injectMembers runs, sets the activity's presenter through the PresenterActivity
 * injector. A null activity is rejected with a NullPointerException.
 */
package com.teldavia.worker.ui.activity;

import com.teldavia.worker.base.PresenterActivity_MembersInjector;
import com.teldavia.worker.presenter.GoodsUpdatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsUpdateActivity_MembersInjector implements MembersInjector<GoodsUpdateActivity> {
  private final Provider<GoodsUpdatePresenter> mPresenterProvider;

  public GoodsUpdateActivity_MembersInjector(Provider<GoodsUpdatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsUpdateActivity> create(
      Provider<GoodsUpdatePresenter> mPresenterProvider) {
    return new GoodsUpdateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsUpdateActivity instance) {
    if (instance == null) {
      // Fails at once on a null instance instead of passing it on to the presenter injector.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
