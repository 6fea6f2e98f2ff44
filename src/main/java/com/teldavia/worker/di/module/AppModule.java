/*
 * Dagger module for the application-wide objects. It hands back the App passed to its constructor,
 * and it builds a new HttpHelper and a new RealmHelper on each call. The @Singleton scope,
 * enforced by the component's caching providers, means each method actually runs once per
 * component.
 */
package com.teldavia.worker.di.module;

import com.teldavia.worker.App;
import com.teldavia.worker.di.ContextLife;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    @ContextLife("Application")
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper() {
        return new HttpHelper();
    }

    @Provides
    @Singleton
    RealmHelper provideRealmHelper() {
        return new RealmHelper();
    }
}
