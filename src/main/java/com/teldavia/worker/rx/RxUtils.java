/*
 * Shared transformer used with compose: the upstream work subscribes on the io scheduler and
 * results arrive on the Android main thread.
 */
package com.teldavia.worker.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Rx线程切换
 */
public class RxUtils {

    /**
     * 在io线程请求,主线程回调
     */
    public static <T> Observable.Transformer<T, T> normalSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                // subscribeOn moves the source's work to io; observeOn then moves each emission to
                // the main thread.
                return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
