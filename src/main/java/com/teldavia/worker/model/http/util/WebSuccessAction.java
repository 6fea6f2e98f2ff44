/*
 * Success callback that forwards a response to onSuccess only when its code is 1 or 200; any other
 * code is thrown as a ResponseCodeError carrying that code and message.
 */
package com.teldavia.worker.model.http.util;

import rx.functions.Action1;

/**
 * @des rxjava成功回调类
 */
public abstract class WebSuccessAction<T extends JsonDataResponse> implements Action1<T> {

    @Override
    public void call(T response) {
        if (response.getCode() == 1 || response.getCode() == 200) {
            onSuccess(response);
        } else {
            throw new ResponseCodeError(response.getCode(), response.getMessage());
        }
    }

    public abstract void onSuccess(T result);
}
