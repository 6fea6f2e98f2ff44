/*
 * Base presenter that holds the attached view and collects the Rx subscriptions made for it, so
 * detachView can clear the view and cancel all of them at once.
 */
package com.teldavia.worker.rx;

import com.teldavia.worker.base.BasePresenter;
import com.teldavia.worker.base.BaseView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 基于Rx的Presenter封装,控制订阅的生命周期
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    protected CompositeSubscription mCompositeSubscription;

    /**
     * The composite is created on the first subscription, not in the constructor.
     */
    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            // The same composite is kept afterwards, and RxJava cancels at once anything added to
            // an unsubscribed CompositeSubscription.
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // The view is cleared before unsubscribing, so any callback that still runs finds mView
        // null.
        this.mView = null;
        unSubscribe();
    }
}
