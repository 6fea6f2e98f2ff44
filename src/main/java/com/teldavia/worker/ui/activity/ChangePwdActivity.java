/*
 * Change-password screen. It checks the three entered passwords locally and passes only a valid
 * old/new pair to the injected presenter. Through the contract, the presenter reports back to
 * success(), which confirms the change and closes the screen.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.presenter.ChangePwdPresenter;
import com.teldavia.worker.presenter.contract.ChangePwdContract;

/**
 * 修改密码
 */
public class ChangePwdActivity extends PresenterActivity<ChangePwdPresenter> implements ChangePwdContract.View {

    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("修改密码");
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

    @OnClick(R.id.tv_save)
    public void onSaveClick() {
        String oldPwd = etOldPwd.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        // The checks run in order, and only the first failure is shown. An empty old password is
        // rejected. A new password shorter than 4 or longer than 20 characters is rejected, so
        // "abc" (3) fails and exactly 20 passes. A confirmation that differs from the new password
        // is rejected. The old password is only checked for being empty.
        if (TextUtils.isEmpty(oldPwd)) {
            showToast("请输入原密码");
        } else if (newPwd.length() < 4 || newPwd.length() > 20) {
            showToast("密码不能小于4位或者大于20位");
        } else if (!newPwd.equals(etConfirmPwd.getText().toString())) {
            showToast("您两次输入的密码不一致");
        } else {
            // The presenter gets the raw text, untrimmed.
            mPresenter.doChangePwd(oldPwd, newPwd);
        }
    }

    /**
     * Contract callback for a completed change. It shows a toast and ends the activity, returning
     * to the previous screen.
     */
    @Override
    public void success() {
        showToast("修改成功");
        finish();
    }
}
