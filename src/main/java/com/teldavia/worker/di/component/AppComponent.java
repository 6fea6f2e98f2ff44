/*
 * Root @Singleton graph built from AppModule; its three provision methods are the only AppModule
 * bindings that dependent components can inject.
 */
package com.teldavia.worker.di.component;

import com.teldavia.worker.App;
import com.teldavia.worker.di.ContextLife;
import com.teldavia.worker.di.module.AppModule;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.model.http.HttpHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    @ContextLife("Application")
    App getContext();

    HttpHelper httpHelper();

    RealmHelper realmHelper();

}
