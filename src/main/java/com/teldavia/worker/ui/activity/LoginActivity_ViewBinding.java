/*
 * Binds LoginActivity's view fields and its four click methods to the layout, and removes those
 * bindings on unbind. The login button and the find-password row are needed only for clicks, so
 * they have no field in the activity and are kept only here. The other two clickable views fill
 * both an activity field and a private reference. unbind nulls the five activity fields, detaches
 * all four listeners and can succeed only once.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View ivPwdVisibilityView;
  private View btnRegisterView;
  private View btnLoginView;
  private View rlFindpwdView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when an id is missing or the view is not of the declared type.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.swAutoLogin = Utils.findRequiredViewAsType(source, R.id.sw_auto_login, "field 'swAutoLogin'", Switch.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd_visibility, "field 'ivPwdVisibility' and method 'OnPwdVisibilityClick'");
    target.ivPwdVisibility = Utils.castView(view, R.id.iv_pwd_visibility, "field 'ivPwdVisibility'", ImageView.class);
    ivPwdVisibilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPwdVisibilityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'toRegister'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRegister();
      }
    });
    // Looked up as a plain View with no castView, since no activity field holds it; the id is
    // still required to exist.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginClick'");
    btnLoginView = view;
    // Shares the debouncing, so a second tap on the login button that arrives before the first has
    // been handled is dropped rather than sending a second doLogin.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_findpwd, "method 'toFind'");
    rlFindpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFind();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target also serves as the bound flag, so a repeated unbind throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
    target.swAutoLogin = null;
    target.ivPwdVisibility = null;
    target.btnRegister = null;

    // Listeners are detached through the saved views because the activity holds no field for the
    // login button or the find-password row.
    ivPwdVisibilityView.setOnClickListener(null);
    ivPwdVisibilityView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    rlFindpwdView.setOnClickListener(null);
    rlFindpwdView = null;
  }
}
