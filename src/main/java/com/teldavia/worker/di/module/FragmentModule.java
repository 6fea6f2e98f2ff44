/*
 * Dagger module that supplies the Activity hosting the given fragment to the fragment-scoped
 * graph.
 */
package com.teldavia.worker.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.teldavia.worker.di.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        // getActivity() returns null while the fragment is not attached, and the factory's null
        // check then throws, so injection must happen while the fragment is attached.
        return fragment.getActivity();
    }
}
