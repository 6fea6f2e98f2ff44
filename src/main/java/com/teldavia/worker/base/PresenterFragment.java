/*
 * Same as PresenterActivity, for fragments. initPresenter runs from BaseFragment.onCreate, so the
 * presenter is attached before the view is inflated. It is detached in onDestroy rather than
 * onDestroyView, so it stays attached across a view that is destroyed and recreated.
 */
package com.teldavia.worker.base;

import com.teldavia.worker.App;
import com.teldavia.worker.di.component.DaggerFragmentComponent;
import com.teldavia.worker.di.component.FragmentComponent;
import com.teldavia.worker.di.module.FragmentModule;

import javax.inject.Inject;

/**
 * 带Presenter的Fragment基类,同时实现BaseView
 */
public abstract class PresenterFragment<T extends BasePresenter> extends BaseFragment implements BaseView {

    @Inject
    protected T mPresenter;
    private VaryViewHelper mVaryViewHelper;

    /**
     * Builds a new component on each call, on top of App's AppComponent.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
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
    public void onDestroy() {
        // Detaches before super.onDestroy.
        if (mPresenter != null) {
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
