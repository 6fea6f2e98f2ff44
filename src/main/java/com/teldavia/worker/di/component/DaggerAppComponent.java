/*
 * Wires the app-wide objects from one AppModule. A caller gets a Builder from builder(), must pass
 * a non-null module to appModule(), and then calls build(). The constructor wraps each of the
 * module's three factories in a caching provider. getContext, httpHelper and realmHelper only read
 * those providers, so each object is created on first request and then reused for the life of the
 * component.
 */
package com.teldavia.worker.di.component;

import com.teldavia.worker.App;
import com.teldavia.worker.di.module.AppModule;
import com.teldavia.worker.di.module.AppModule_ProvideApplicationContextFactory;
import com.teldavia.worker.di.module.AppModule_ProvideHttpHelperFactory;
import com.teldavia.worker.di.module.AppModule_ProvideRealmHelperFactory;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  private Provider<App> provideApplicationContextProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  private Provider<RealmHelper> provideRealmHelperProvider;

  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam) {
    // DoubleCheck memoises each factory: the first get() calls the module method, and every later
    // call returns that same instance. This is what makes the @Singleton bindings one per
    // component rather than one per request.
    this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
    this.provideHttpHelperProvider = DoubleCheck.provider(AppModule_ProvideHttpHelperFactory.create(appModuleParam));
    this.provideRealmHelperProvider = DoubleCheck.provider(AppModule_ProvideRealmHelperFactory.create(appModuleParam));
  }

  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public HttpHelper httpHelper() {
    return provideHttpHelperProvider.get();
  }

  @Override
  public RealmHelper realmHelper() {
    return provideRealmHelperProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module throws NullPointerException here rather than later, when the graph is first
      // used.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule(...) was never called, so a component can never
      // exist without its module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
