/*
 * Password-reset screen. The user first requests an SMS verification code for a phone number, then
 * submits the phone number, the new password and the code. The presenter calls
 * requestVerificationCodeSuccess, which starts a 60-second countdown on the get-code button driven
 * by mHandler. It calls showFindpwdSuccess when the reset succeeds, which shows a toast and closes
 * the screen. The reset request is sent only after verifyData passes.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.presenter.ForgetpwdPresenter;
import com.teldavia.worker.presenter.contract.ForgetpwdContract;
import com.teldavia.worker.util.DataTools;

/**
 * 找回密码
 */
public class ForgetpwdActivity extends PresenterActivity<ForgetpwdPresenter> implements ForgetpwdContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_get_verification)
    TextView tvGetVerification;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.tv_ok)
    TextView tvRegister;


    private boolean requestVerificationSuccess = false;
    /**
     * Seconds left before the get-code button is re-enabled. It is reset to 60 on every successful
     * code request.
     */
    private int timeCount = 60;
    private static final int COUNT_DOWN = -1;
    /**
     * Each COUNT_DOWN message decrements the count and reposts itself one second later until the
     * count reaches 0. Starting from 60, the label goes 60s, 59s … 0s. The next message, about 61
     * seconds after the request, shows "重新获取", restores the blue background and makes the button
     * clickable again.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == COUNT_DOWN) {
                if (timeCount > 0) {
                    timeCount--;
                    tvGetVerification.setText(timeCount + "s后重新获取");
                    mHandler.sendEmptyMessageDelayed(COUNT_DOWN, 1000);
                } else {
                    tvGetVerification.setText("重新获取");
                    tvGetVerification.setBackgroundResource(R.drawable.background_5081e0_corner_4);
                    tvGetVerification.setClickable(true);
                }
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_forgetpwd;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void bindListener() {
        // Validation runs first, and the presenter is called only when every check passes. Phone,
        // password and code are each sent trimmed.
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (verifyData()) {
                    mPresenter.findPwd(etPhone.getText().toString().trim(),
                            etPwd.getText().toString().trim(),
                            etVerification.getText().toString().trim());
                }
            }
        });
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("找回密码");
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    public void showFindpwdSuccess() {
        showToast("找回密码成功");
        finish();
    }

    @Override
    public void requestVerificationCodeSuccess() {
        requestVerificationSuccess = true;
        // The grey background and disabled click stop a second request while the countdown runs.
        // The handler restores both when the count runs out.
        tvGetVerification.setBackgroundResource(R.drawable.background_ebebeb_corner_4);
        tvGetVerification.setClickable(false);
        timeCount = 60;
        tvGetVerification.setText(timeCount + "s后重新获取");
        mHandler.sendEmptyMessageDelayed(COUNT_DOWN, 1000);
    }

    @OnClick(R.id.tv_get_verification)
    public void getVerification() {
        // A code is requested only for a number accepted by DataTools.isMobileNO; otherwise a
        // toast asks for a valid phone number.
        if (DataTools.isMobileNO(etPhone.getText().toString().trim())) {
            mPresenter.requestVerificationCode(etPhone.getText().toString().trim());
        } else {
            showToast("请输入正确的手机号码");
        }
    }

    @OnClick(R.id.tv_ok)
    public void checkCode() {
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and returns false.
     * Password length must be 4 to 20 characters inclusive, so 3 characters are rejected and 20
     * are accepted. The confirmation must match exactly, without trimming.
     */
    private boolean verifyData() {
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            showToast("手机号不能为空");
            return false;
        } else if (TextUtils.isEmpty(etVerification.getText().toString().trim())) {
            showToast("验证码不能为空");
            return false;
        } else if (TextUtils.isEmpty(etPwd.getText().toString())) {
            showToast("密码不能为空");
            return false;
        } else if (etPwd.getText().toString().length() < 4 || etPwd.getText().toString().length() > 20) {
            showToast("密码不能小于4位或者大于20位");
            return false;
        } else if (!etPwd.getText().toString().equals(etConfirmPwd.getText().toString())) {
            showToast("您两次输入的密码不一致");
            return false;
        }
        return true;
    }
}
