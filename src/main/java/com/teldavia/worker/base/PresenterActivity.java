/*
 * Adds an injected presenter to BaseActivity. initPresenter calls the subclass's initInject, then
 * attaches this activity as the presenter's view, and onDestroy detaches it. The BaseView calls
 * map to the progress dialog, a toast, and a VaryViewHelper built lazily around
 * getLoadingTargetView.
 */
package com.teldavia.worker.base;

import com.teldavia.worker.App;
import com.teldavia.worker.di.component.ActivityComponent;
import com.teldavia.worker.di.component.DaggerActivityComponent;
import com.teldavia.worker.di.module.ActivityModule;

import javax.inject.Inject;

/**
 * 带Presenter的Activity基类,同时实现BaseView
 */
public abstract class PresenterActivity<T extends BasePresenter> extends BaseActivity implements BaseView {

    @Inject
    protected T mPresenter;
    private VaryViewHelper mVaryViewHelper;

    /**
     * Builds a new component on each call, on top of App's AppComponent, which exists only after
     * App.onCreate.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    /**
     * Subclasses fill mPresenter here; if it stays null, attach and detach are skipped.
     */
    protected abstract void initInject();

    @Override
    @SuppressWarnings("unchecked")
    protected void initPresenter() {
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Detaches before super.onDestroy dismisses the dialog and releases the bindings.
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void dismissProgress() {
        hideProgressDialog();
    }

    @Override
    public void showNetworkError() {
        showToast("网络异常，请检查网络");
    }

    @Override
    public void showLoading() {
        if (getVaryViewHelper() != null) {
            mVaryViewHelper.showLoading();
        }
    }

    @Override
    public void showEmpty(String msg) {
        if (getVaryViewHelper() != null) {
            mVaryViewHelper.showEmpty(msg);
        }
    }

    @Override
    public void showContent() {
        if (getVaryViewHelper() != null) {
            mVaryViewHelper.showContent();
        }
    }

    private VaryViewHelper getVaryViewHelper() {
        // Created the first time a state call finds a non-null target; until then the show calls
        // do nothing.
        if (mVaryViewHelper == null && getLoadingTargetView() != null) {
            mVaryViewHelper = new VaryViewHelper(getLoadingTargetView());
        }
        return mVaryViewHelper;
    }
}
