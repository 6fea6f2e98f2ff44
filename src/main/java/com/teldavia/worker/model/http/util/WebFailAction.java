/*
 * Error callback for RxJava subscriptions that logs every throwable, shows request failures to the
 * user as toasts, and then lets subclasses react. A ResponseCodeError, which WebSuccessAction
 * throws when the server's code is not accepted, has its server-supplied message toasted unless
 * the code is -1, and is then passed to the optional onFailHandle hook. An HttpException toasts
 * its own message instead. Whatever the throwable type, the required onFailHandEnd hook runs last.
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
 * rxjava异常回调类
 */
public abstract class WebFailAction implements Action1<Throwable> {

    @Override
    public void call(Throwable throwable) {
        // Logs the full throwable before any branch, so an error of an unrecognised type is still
        // recorded.
        KLog.e(throwable);
        // Only a ResponseCodeError carries a server code and message, so onFailHandle runs only in
        // this branch and other throwable types never reach it.
        if (throwable instanceof ResponseCodeError) {
            ResponseCodeError error = (ResponseCodeError) throwable;
            int errCode = error.getErrorCode();
            // Code -1 only suppresses the toast; the message is still logged and still handed to
            // onFailHandle below.
            if (errCode != -1)
                ToastUtil.getInstance().showToast(error.getErrorMsg());
            KLog.e(error.getErrorMsg());
            onFailHandle(errCode, error.getErrorMsg());
        } else if (throwable instanceof HttpException)
            ToastUtil.getInstance().showToast(throwable.getMessage());
        // Runs for every throwable after any toast and after onFailHandle, including types matched
        // by neither branch.
        onFailHandEnd();
    }

    /**
     * 异常处理（子类实现）
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    public void onFailHandle(int code, String msg) {
    }

    /**
     * 错误码转换
     *
     * @param code 相应的错误码
     * @return 错误码描述
     */
    private String getFailReason(int code) {
        String msg = "";
        switch (code) {
            case 100:
                msg = "此流程已操作成功，请刷新界面";
                break;
            case 10009:
                msg = "您已签到，请勿重复签到";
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
            case 10005:
            case 10006:
                msg = "未到达指定地点";
                break;
            case 10007:
                msg = "手机号不存在";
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
            case -1:
            case 0:
                break;
            case 10001: // 退出登录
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

    /**
     * 异常处理结束回调（子类实现）
     */
    public abstract void onFailHandEnd();
}
