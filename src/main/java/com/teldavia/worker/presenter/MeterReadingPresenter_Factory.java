/*
 * Builds a MeterReadingPresenter for Dagger. Each get() call passes the provider's HttpHelper to
 * the constructor, then runs the members injector on the instance before returning it. create only
 * wraps the two arguments in a new factory.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MeterReadingPresenter_Factory implements Factory<MeterReadingPresenter> {
  private final MembersInjector<MeterReadingPresenter> meterReadingPresenterMembersInjector;
  private final Provider<HttpHelper> mHttpHelperProvider;

  public MeterReadingPresenter_Factory(
      MembersInjector<MeterReadingPresenter> meterReadingPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.meterReadingPresenterMembersInjector = meterReadingPresenterMembersInjector;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  @Override
  public MeterReadingPresenter get() {
    // Field injection runs on the finished instance, after the constructor has stored the helper.
    MeterReadingPresenter instance = new MeterReadingPresenter(mHttpHelperProvider.get());
    meterReadingPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MeterReadingPresenter> create(
      MembersInjector<MeterReadingPresenter> meterReadingPresenterMembersInjector,
      Provider<HttpHelper> mHttpHelperProvider) {
    return new MeterReadingPresenter_Factory(meterReadingPresenterMembersInjector, mHttpHelperProvider);
  }
}
