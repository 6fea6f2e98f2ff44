/*
 * Sets ObjlistActivity's presenter from the given Provider by handing the field write to
 * PresenterActivity_MembersInjector.injectMPresenter; create is a static factory for the same
 * constructor.
 */
package com.teldavia.worker.ui.activity;

import com.teldavia.worker.base.PresenterActivity_MembersInjector;
import com.teldavia.worker.presenter.ObjlistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObjlistActivity_MembersInjector implements MembersInjector<ObjlistActivity> {
  private final Provider<ObjlistPresenter> mPresenterProvider;

  public ObjlistActivity_MembersInjector(Provider<ObjlistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ObjlistActivity> create(Provider<ObjlistPresenter> mPresenterProvider) {
    return new ObjlistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ObjlistActivity instance) {
    // A null instance fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
