/*
 * Wires ForgetpwdActivity's views by looking each one up by id in a root view and storing it in
 * the activity's fields. It also hooks two views to activity methods: tapping tv_get_verification
 * calls getVerification, and tapping tv_ok calls checkCode. unbind reverses all of this and may
 * run only once.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ForgetpwdActivity_ViewBinding implements Unbinder {
    private ForgetpwdActivity target;

    /**
     * Holds the two clickable views so unbind can still detach their listeners after the
     * activity's own fields are cleared.
     */
    private View view7f091198;
    private View view7f0911e0;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set when
     * this runs.
     */
    public ForgetpwdActivity_ViewBinding(ForgetpwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetpwdActivity_ViewBinding(final ForgetpwdActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or its view is not of the given
        // class; the quoted text only names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_verification, "field 'tvGetVerification' and method 'getVerification'");
        target.tvGetVerification = Utils.castView(view, R.id.tv_get_verification, "field 'tvGetVerification'", TextView.class);
        view7f091198 = view;
        // The debouncing listener drops a repeat tap that lands before its reset, so a quick
        // double tap calls getVerification once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getVerification();
            }
        });
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvRegister' and method 'checkCode'");
        target.tvRegister = Utils.castView(view, R.id.tv_ok, "field 'tvRegister'", TextView.class);
        view7f0911e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkCode();
            }
        });
    }

    @Override
    public void unbind() {
        ForgetpwdActivity target = this.target;
        // A second call throws here instead of passing silently, because target is nulled just
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.etPhone = null;
        target.etVerification = null;
        target.tvGetVerification = null;
        target.etPwd = null;
        target.etConfirmPwd = null;
        target.tvRegister = null;

        // Removing the listeners drops the anonymous classes, which keep the activity reachable
        // from these views.
        view7f091198.setOnClickListener(null);
        view7f091198 = null;
        view7f0911e0.setOnClickListener(null);
        view7f0911e0 = null;
    }
}
