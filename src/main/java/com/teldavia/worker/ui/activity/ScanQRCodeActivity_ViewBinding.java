/*
 * Binds ScanQRCodeActivity's cancel text view and sends its clicks to onCancel. unbind clears both
 * the field and the listener.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ScanQRCodeActivity_ViewBinding implements Unbinder {
    private ScanQRCodeActivity target;

    private View view7f091129;

    public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanQRCodeActivity_ViewBinding(final ScanQRCodeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onCancel'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view7f091129 = view;
        // The debouncing listener drops rapid repeat taps, so one gesture calls onCancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
    }

    @Override
    public void unbind() {
        ScanQRCodeActivity target = this.target;
        // Throws when unbind was already called, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;

        view7f091129.setOnClickListener(null);
        view7f091129 = null;
    }
}
