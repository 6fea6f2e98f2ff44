package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.presenter.RegisterPresenter;
import com.teldavia.worker.presenter.contract.RegisterContract;
import com.teldavia.worker.util.DataTools;

/**
 * 注册
 */
public class RegisterActivity extends PresenterActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_get_verification)
    TextView tvGetVerification;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;

    /**
     * Seconds before a new code can be requested, as on ForgetpwdActivity.
     */
    private int timeCount = 60;
    private static final int COUNT_DOWN = -1;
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
                    tvGetVerification.setClickable(true);
                }
            }
        }
    };

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("注册");
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        mHandler.removeMessages(COUNT_DOWN);
        super.onDestroy();
    }

    @OnClick({R.id.tv_get_verification, R.id.v_close, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verification:
                if (DataTools.isMobileNO(etPhone.getText().toString().trim())) {
                    mPresenter.requestVerificationCode(etPhone.getText().toString().trim());
                } else {
                    showToast("请输入正确的手机号码");
                }
                break;
            case R.id.v_close:
                finish();
                break;
            case R.id.tv_register:
                if (verifyData()) {
                    // RegisterPresenter hands its 1st, 3rd, 2nd and 4th arguments to the API's name,
                    // phone, loginPassword and sendCode, so they go in as name, password, phone, code.
                    mPresenter.register(etUsername.getText().toString().trim(), etPwd.getText().toString(),
                            etPhone.getText().toString().trim(), etVerification.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * Same checks as ForgetpwdActivity, plus the name.
     */
    private boolean verifyData() {
        if (TextUtils.isEmpty(etUsername.getText().toString().trim())) {
            showToast("姓名不能为空");
            return false;
        } else if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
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

    @Override
    public void showRegisterSuccess() {
        showToast("注册成功");
        // LoginActivity reads these to fill its fields.
        Bundle bundle = new Bundle();
        bundle.putString("phone", etPhone.getText().toString().trim());
        bundle.putString("password", etPwd.getText().toString());
        readyGoThenKill(LoginActivity.class, bundle);
    }

    @Override
    public void showregisterFail() {
        showToast("注册失败");
    }

    @Override
    public void requestVerificationCodeSuccess() {
        tvGetVerification.setClickable(false);
        timeCount = 60;
        tvGetVerification.setText(timeCount + "s后重新获取");
        mHandler.sendEmptyMessageDelayed(COUNT_DOWN, 1000);
    }

    @Override
    public void requestVerificationCodeFail() {
        showToast("获取验证码失败");
    }
}
