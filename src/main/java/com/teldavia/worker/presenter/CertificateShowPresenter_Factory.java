/*
 * Supplies CertificateShowPresenter instances to Dagger from a Provider of HttpHelper. get() asks
 * the provider for a helper on each call and passes it to newInstance, so every call yields a
 * separate presenter. create wraps a provider in a new factory, and newInstance builds a presenter
 * straight from a helper that is already resolved.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateShowPresenter_Factory
    implements Factory<CertificateShowPresenter> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public CertificateShowPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public CertificateShowPresenter get() {
    return newInstance(mHttpHelperProvider.get());
  }

  public static CertificateShowPresenter_Factory create(
      Provider<HttpHelper> mHttpHelperProvider) {
    return new CertificateShowPresenter_Factory(mHttpHelperProvider);
  }

  public static CertificateShowPresenter newInstance(HttpHelper mHttpHelper) {
    return new CertificateShowPresenter(mHttpHelper);
  }
}
