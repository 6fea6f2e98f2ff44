/*
 * Screen states a presenter can request; implemented by PresenterActivity and PresenterFragment.
 */
package com.teldavia.worker.base;

/**
 * View层基类
 */
public interface BaseView {

    void showProgress();

    void dismissProgress();

    void showNetworkError();

    void showLoading();

    void showEmpty(String msg);

    void showContent();
}
