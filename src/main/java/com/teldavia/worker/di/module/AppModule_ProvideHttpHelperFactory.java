/*
 * Dagger factory for AppModule.provideHttpHelper. Each get() calls the module afresh, so on its
 * own it yields a new HttpHelper per call; DaggerAppComponent wraps it in DoubleCheck to keep a
 * single instance. A null result throws NullPointerException through checkNotNullFromProvides.
 */
package com.teldavia.worker.di.module;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
  private final AppModule module;

  public AppModule_ProvideHttpHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpHelper get() {
    return provideHttpHelper(module);
  }

  public static AppModule_ProvideHttpHelperFactory create(AppModule module) {
    return new AppModule_ProvideHttpHelperFactory(module);
  }

  public static HttpHelper provideHttpHelper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpHelper());
  }
}
