/*
 * Dagger factory for WorkPlanCalendarPresenter. get() resolves the HttpHelper provider and passes
 * the helper to newInstance, which calls the injected constructor. create only stores the
 * provider, so nothing is resolved until get() runs, and each call to get() builds a new
 * presenter.
 */
package com.teldavia.worker.presenter;

import com.teldavia.worker.model.http.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * WorkPlanCalendarPresenter 工厂类
 */
public final class WorkPlanCalendarPresenter_Factory implements Factory<WorkPlanCalendarPresenter> {
    private final Provider<HttpHelper> mHttpHelperProvider;

    public WorkPlanCalendarPresenter_Factory(Provider<HttpHelper> mHttpHelperProvider) {
        this.mHttpHelperProvider = mHttpHelperProvider;
    }

    @Override
    public WorkPlanCalendarPresenter get() {
        return newInstance(mHttpHelperProvider.get());
    }

    public static WorkPlanCalendarPresenter_Factory create(Provider<HttpHelper> mHttpHelperProvider) {
        return new WorkPlanCalendarPresenter_Factory(mHttpHelperProvider);
    }

    public static WorkPlanCalendarPresenter newInstance(HttpHelper mHttpHelper) {
        return new WorkPlanCalendarPresenter(mHttpHelper);
    }
}
