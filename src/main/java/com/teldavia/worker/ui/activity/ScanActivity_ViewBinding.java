/*
 * Binds ScanActivity's skip and cancel text views and sends their clicks to onSkip and onCancle.
 * It keeps each clicked view so that unbind can detach its listener.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ScanActivity_ViewBinding implements Unbinder {
    private ScanActivity target;

    private View view7f091233;
    private View view7f09112a;

    public ScanActivity_ViewBinding(ScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanActivity_ViewBinding(final ScanActivity target, View source) {
        this.target = target;

        View view;
        // The lookup message names both the field and the method, so a missing id reports
        // everything that depends on it.
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onSkip'");
        target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        // Saved for unbind, because the local view variable is reused below for the cancel link.
        view7f091233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSkip();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onCancle'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        view7f09112a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancle();
            }
        });
    }

    @Override
    public void unbind() {
        ScanActivity target = this.target;
        // Unbinding twice throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSkip = null;
        target.tvCancle = null;

        // Each listener is cleared before its reference is dropped, so taps after unbind reach
        // nothing.
        view7f091233.setOnClickListener(null);
        view7f091233 = null;
        view7f09112a.setOnClickListener(null);
        view7f09112a = null;
    }
}
