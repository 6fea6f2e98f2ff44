/*
 * Logs a user in, optionally remembers the credentials, and moves on to MainActivity once duty
 * data is stored locally. The fields may be prefilled from the phone and password extras. A login
 * tap checks the inputs and passes them, with the stored push client id, to
 * LoginPresenter.doLogin. The presenter answers through loginSuccess, which saves or deletes the
 * remembered credentials and asks for the trans list; saveTransList then checks the local Realm
 * data to decide whether to leave the screen. Errors come back through showError and loginFail.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.CheckStatusBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.db.RealmHelper;
import com.teldavia.worker.presenter.LoginPresenter;
import com.teldavia.worker.presenter.contract.LoginContract;
import com.teldavia.worker.service.MyGetuiIntentService;
import com.teldavia.worker.util.PrefsUtil;
import com.teldavia.worker.util.ToolString;

import java.util.List;

public class LoginActivity extends PresenterActivity<LoginPresenter> implements LoginContract.View {

    private static final String TAG = "LoginActivity";
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.sw_auto_login)
    Switch swAutoLogin;
    @BindView(R.id.iv_pwd_visibility)
    ImageView ivPwdVisibility;
    @BindView(R.id.btn_register)
    Button btnRegister;
    private boolean isPasswordVisible = false;
    private String phone;
    private String password;
    private String roleCode;
    private String code;
    private CheckStatusBean bean;


    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // extras is used directly, so this needs a non-null Bundle; phone stays null when the key
        // is absent, and initEventAndData then skips prefilling.
        phone = extras.getString("phone");
        password = extras.getString("password");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The switch shows the last saved choice and defaults to off when the key was never
        // written.
        if (PrefsUtil.get(this, "isRemberPassword", false)) {
            swAutoLogin.setChecked(true);
        } else {
            swAutoLogin.setChecked(false);
        }
        initPush();
        // The password is filled only together with the phone, so a password extra without a phone
        // is ignored.
        if (phone != null) {
            etUsername.setText(phone);
            etPassword.setText(password);
        }
    }

    private void initPush() {
        // Initialises the push SDK with the application context and registers MyGetuiIntentService
        // for its callbacks. The client id read here is only logged; onLoginClick reads the id
        // from the clientid preference instead.
        PushManager.getInstance().initialize(this.getApplicationContext(), null);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), MyGetuiIntentService.class);
        String cid = PushManager.getInstance().getClientid(LoginActivity.this);
        Log.e(TAG, "Client id: " + cid);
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
    protected void bindListener() {

    }

    @OnClick(R.id.btn_login)
    public void onLoginClick() {
        // The username is trimmed before the emptiness check, so input made only of spaces counts
        // as empty; the password is checked untrimmed.
        String username = ToolString.getText(etUsername).trim();
        if (ToolString.isEmpty(username)) {
            showToast(R.string.please_input_username);
            return;
        }
        String password = ToolString.getText(etPassword);
        if (ToolString.isEmpty(password)) {
            showToast(R.string.please_input_password);
            return;
        }
        // Falls back to an empty string if the clientid preference was never saved, and the login
        // still goes ahead.
        String clientid = PrefsUtil.get(LoginActivity.this, "clientid", "");
        mPresenter.doLogin(username, password, clientid);
    }

    @Override
    public void showError(final int msgId) {
        // runOnUiThread lets the presenter call this from a background thread, because the toast
        // needs the UI thread.
        LoginActivity.this.runOnUiThread(new Runnable() {
            public void run() {
                showToast(msgId);
            }
        });
    }

    @Override
    public void showError(final String msg) {
        LoginActivity.this.runOnUiThread(new Runnable() {
            public void run() {
                showToast(msg);
            }
        });
    }

    @Override
    public void loginSuccess() {
        LoginActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The switch state is stored first so initEventAndData can restore it on the next
                // launch; with the switch off, the stored name and password are deleted.
                boolean rememberPwd = swAutoLogin.isChecked();
                //是否记住密码
                PrefsUtil.put(LoginActivity.this, "isRemberPassword", rememberPwd);
                if (rememberPwd) {
                    //记住密码
                    PrefsUtil.put(LoginActivity.this, "userName", ToolString.getText(etUsername));
                    PrefsUtil.put(LoginActivity.this, "password", ToolString.getText(etPassword));
                } else {
                    //不记住密码
                    PrefsUtil.delete(LoginActivity.this, "userName");
                    PrefsUtil.delete(LoginActivity.this, "password");
                }
                showToast(R.string.login_success);
                // Leaving the screen waits until the presenter returns through saveTransList.
                mPresenter.getTransList();
            }
        });
    }

    @Override
    public void saveTransList(List<TransBean> transBeans) {
        // The decision rests on the trans rows RealmHelper returns, so the presenter must have
        // saved them before this callback. A null or empty result keeps the user on this screen
        // with a toast.
        List<TransBean> trans = new RealmHelper().getTrans();
        if (trans != null && trans.size() > 0) {
            readyGoThenKill(MainActivity.class);
        } else {
            showToast("未配置值班信息");
        }
    }

    @Override
    public void loginFail(String msg) {
        showToast(msg);
    }

    @OnClick(R.id.iv_pwd_visibility)
    public void OnPwdVisibilityClick() {
        // Each tap flips isPasswordVisible and sets the icon and input type for the new state;
        // because the field starts false, the first tap reveals the password.
        if (isPasswordVisible) {
            isPasswordVisible = false;
            ivPwdVisibility.setBackgroundResource(R.mipmap.ic_pwd_disvisible);
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        } else {
            isPasswordVisible = true;
            ivPwdVisibility.setBackgroundResource(R.mipmap.ic_pwd_visible);
            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }

    @OnClick(R.id.btn_register)
    public void toRegister() {
        readyGo(RegisterActivity.class);
    }

    @OnClick(R.id.rl_findpwd)
    public void toFind(){
        readyGo(ForgetpwdActivity.class);
    }
}
