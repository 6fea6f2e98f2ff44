/*
 * Dagger factory for AppModule.provideApplicationContext. Both get() and the static method call
 * the module and reject a null result with NullPointerException through checkNotNullFromProvides.
 * Without a caching wrapper, each get() asks the module again; here that is harmless, because the
 * module always returns the same stored App.
 */
package com.teldavia.worker.di.module;

import com.teldavia.worker.App;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return provideApplicationContext(module);
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  public static App provideApplicationContext(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
