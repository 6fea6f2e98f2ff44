/*
 * Error callback that logs the throwable and toasts a fixed message only for an HttpException. It
 * then passes the original throwable to the onFailHandEnd hook, where a subclass can read a
 * ResponseCodeError's code itself.
 */
package com.teldavia.worker.model.http.util;

import com.teldavia.worker.util.ToastUtil;
import com.socks.library.KLog;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action1;

/**
 * @desc: 通用异常回调，无错误码回调
 */
public abstract class WebFailWithoutCodeAction implements Action1<Throwable> {

    @Override
    public void call(Throwable throwable) {
        KLog.e(throwable);

        if (throwable instanceof ResponseCodeError) {
            ResponseCodeError error = (ResponseCodeError) throwable;
        } else if (throwable instanceof HttpException)
            ToastUtil.getInstance().showToast("请检查网络环境");

        onFailHandEnd(throwable);
    }

    /**
     * 异常处理回调
     * 返回码可以从ResponseCodeError中取
     */
    public void onFailHandEnd(Throwable throwable) {
    }
}
