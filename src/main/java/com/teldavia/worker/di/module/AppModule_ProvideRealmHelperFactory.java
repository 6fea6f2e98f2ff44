/*
 * Dagger factory for AppModule.provideRealmHelper. Each get() calls the module afresh, so on its
 * own it yields a new RealmHelper per call; DaggerAppComponent wraps it in DoubleCheck to keep a
 * single instance. A null result throws NullPointerException through checkNotNullFromProvides.
 */
package com.teldavia.worker.di.module;

import com.teldavia.worker.model.db.RealmHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideRealmHelperFactory implements Factory<RealmHelper> {
  private final AppModule module;

  public AppModule_ProvideRealmHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RealmHelper get() {
    return provideRealmHelper(module);
  }

  public static AppModule_ProvideRealmHelperFactory create(AppModule module) {
    return new AppModule_ProvideRealmHelperFactory(module);
  }

  public static RealmHelper provideRealmHelper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealmHelper());
  }
}
