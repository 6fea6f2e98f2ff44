/*
 * Presenter contract: attachView after injection, detachView when its screen is destroyed.
 */
package com.teldavia.worker.base;

/**
 * Presenter基类
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
