/*
 * Error callback that reduces a failure to a numeric code. A ResponseCodeError's code is mapped to
 * a fixed local message shown as a toast, while an HttpException shows one fixed message. The code
 * is then handed to the onFailHandEnd hook, which does nothing unless a subclass overrides it. The
 * server's own message is never shown. Code 10001 also starts LoginActivity from the foremost
 * activity and calls finishAllActivities.
 */
package com.teldavia.worker.model.http.util;

import android.app.Activity;
import android.content.Intent;

import com.teldavia.worker.ui.activity.LoginActivity;
import com.teldavia.worker.util.AtyManagerUtils;
import com.teldavia.worker.util.ToastUtil;
import com.socks.library.KLog;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action1;

/**
 * rxjava异常回调类 此回调只带回异常码
 */
public abstract class WebFailWithCodeAction implements Action1<Throwable> {

    @Override
    public void call(Throwable throwable) {
        KLog.e(throwable);

        // Stays 0 for anything that is not a ResponseCodeError, so onFailHandEnd receives 0 for
        // network and other failures.
        int errCode = 0;

        if (throwable instanceof ResponseCodeError) {
            ResponseCodeError error = (ResponseCodeError) throwable;
            errCode = error.getErrorCode();
            // The toast text comes only from the local table below; for example, code 10004 picks
            // its own case text, while an unlisted code such as 500 falls through to the default
            // text.
            ToastUtil.getInstance().showToast(getFailReason(errCode));
        } else if (throwable instanceof HttpException)
            ToastUtil.getInstance().showToast("请检查网络环境");

        onFailHandEnd(errCode);
    }

    /**
     * 异常处理回调
     */
    public void onFailHandEnd(int errCode) {

    }

    /**
     * 错误码转换
     *
     * @param code 相应的错误码
     * @return 错误码描述
     */
    private String getFailReason(int code) {
        String msg = "";
        // Every path assigns a non-empty message, so the toast is never blank.
        switch (code) {
            case 2:
                msg = "未到交班时间";
                break;
            case 1001:
                msg = "系统异常";
                break;
            case 1000:
                msg = "其他异常";
                break;
            case 1002:
                msg = "参数异常";
                break;
            case 10002:
                msg = "用户名、密码验证失败";
                break;
            case 10003:
                msg = "用户原密码错误";
                break;
            case 10004:
                msg = "验证码错误";
                break;
            case -3:
                msg = "未确认值班日志";
                break;
            case -5:
                msg = "交班人未创建值班日志";
                break;
            case -4:
                msg = "未到交接班时间";
                break;
            case -2:
                msg = "交班人未下班";
                break;
            case -6:
                msg = "接班人未确认值班日志";
                break;
            case -7:
                msg = "值班日志异议未确认";
                break;
            case -8:
                msg = "未配置配电室上下班打卡时间信息";
                break;
            case -9:
                msg = "今日不该上班";
                break;
            case 10008:
                msg = "手机号已经存在";
                break;
            case 10007:
                msg = "手机号不存在";
                break;
            case 10005: // 验证码超时
                msg = "验证码超时";
                break;
            case 10001: // 退出登录
                // Redirects to login only when an activity is available; the expiry message is
                // returned either way.
                Activity activity = AtyManagerUtils.getInstance().getForwardActivity();
                if (null != activity) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    AtyManagerUtils.getInstance().finishAllActivities();
                }
                msg = "token超时，需重新登录";
                break;
            default:
                msg = "请求失败";
                break;
        }
        return msg;
    }
}
