/*
 * Binds the register screen's views into a RegisterActivity and sends clicks on three of them to
 * its onViewClicked method. The constructor looks up each view by id under a root view, casts it
 * and stores it in the activity's fields. It also keeps the clickable views in its own fields.
 * unbind later clears the activity's fields and detaches those listeners, and it can run only
 * once.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class RegisterActivity_ViewBinding implements Unbinder {

    private RegisterActivity target;

    /**
     * These hold the three clickable views (verification, close and register) so that unbind can
     * remove their listeners after the activity's fields are cleared.
     */
    private View view2131296914;
    private View view2131297287;
    private View view2131297227;

    /**
     * This uses the window's decor view as the search root, so every bound id must be somewhere in
     * the activity's view tree.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
        // The verification view is both a field and a click target. It is found once as a plain
        // View, cast for the field, and then reused for the listener. If an id is missing, Utils
        // throws, and the quoted text appears in the message.
        view = Utils.findRequiredView(source, R.id.tv_get_verification, "field 'tvGetVerification' and method 'onViewClicked'");
        target.tvGetVerification = Utils.castView(view, R.id.tv_get_verification, "field 'tvGetVerification'", TextView.class);
        view2131296914 = view;
        // DebouncingOnClickListener drops rapid repeated clicks. All three listeners pass the
        // clicked view, so onViewClicked has to tell them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.v_close, "method 'onViewClicked'");
        view2131297287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        view2131297227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // Clearing target first means a second unbind finds it null and throws here, instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etUsername = null;
        target.etPhone = null;
        target.etVerification = null;
        target.tvGetVerification = null;
        target.etPwd = null;
        target.etConfirmPwd = null;

        view2131296914.setOnClickListener(null);
        view2131296914 = null;
        view2131297287.setOnClickListener(null);
        view2131297287 = null;
        view2131297227.setOnClickListener(null);
        view2131297227 = null;
    }
}
