/*
 * Supplies CertificatePresenter instances to dependency injection. get() takes a value from the
 * single HttpHelper provider and hands it to newInstance, which calls the constructor. create
 * wraps an existing provider in a new factory.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificatePresenter_Factory implements Factory<CertificatePresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public CertificatePresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public CertificatePresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static CertificatePresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
    return new CertificatePresenter_Factory(mHttpHelperProvider);
  }

  public static CertificatePresenter newInstance(HttpHelper mHttpHelper) {
    return new CertificatePresenter(mHttpHelper);
  }
}
