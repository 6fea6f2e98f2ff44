/*
 * Dagger module that supplies the Activity given to its constructor to the activity-scoped graph;
 * provideActivity returns that same stored reference on every call.
 */
package com.teldavia.worker.di.module;

import android.app.Activity;

import com.teldavia.worker.di.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
