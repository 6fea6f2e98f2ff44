/*
 * Dagger members injector for HandOverActivity. It keeps a HandoverGoodsPresenter provider and, in
 * injectMembers, rejects a null activity before setting the activity's presenter through the
 * PresenterActivity injector.
 */
package com.teldavia.worker.ui.activity;

import com.teldavia.worker.base.PresenterActivity_MembersInjector;
import com.teldavia.worker.presenter.HandoverGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandOverActivity_MembersInjector implements MembersInjector<HandOverActivity> {
  private final Provider<HandoverGoodsPresenter> mPresenterProvider;

  public HandOverActivity_MembersInjector(Provider<HandoverGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the constructor.
   */
  public static MembersInjector<HandOverActivity> create(
      Provider<HandoverGoodsPresenter> mPresenterProvider) {
    return new HandOverActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HandOverActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
