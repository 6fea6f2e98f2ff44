/*
 * Dagger factory for CreateWorkPlanPresenter: get() pulls an HttpHelper from the provider and
 * passes it to newInstance, so each get() call builds a new presenter, while create() only wraps a
 * provider.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWorkPlanPresenter_Factory implements Factory<CreateWorkPlanPresenter> {
    /**
     * Held as a Provider so the HttpHelper is resolved at each get() rather than when the factory
     * is made.
     */
    private final Provider<HttpHelper> mHttpHelperProvider;

    public CreateWorkPlanPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
        this.mHttpHelperProvider = mHttpHelperProvider;
    }

    @Override
    public CreateWorkPlanPresenter get() {
        return newInstance(this.mHttpHelperProvider.get());
    }

    public static CreateWorkPlanPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
        return new CreateWorkPlanPresenter_Factory(mHttpHelperProvider);
    }

    /**
     * Static entry that calls the injected constructor directly; get() goes through it.
     */
    public static CreateWorkPlanPresenter newInstance(HttpHelper httpHelper) {
        return new CreateWorkPlanPresenter(httpHelper);
    }
}
