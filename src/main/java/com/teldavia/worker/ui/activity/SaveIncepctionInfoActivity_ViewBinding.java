/*
 * Connects SaveIncepctionInfoActivity's annotated fields to the views in its layout and sends
 * confirm-button clicks to onConfirmCllick. unbind undoes each of these steps and keeps the
 * clicked view so it can detach its listener.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class SaveIncepctionInfoActivity_ViewBinding implements Unbinder {
    private SaveIncepctionInfoActivity target;

    private View view7f090547;

    public SaveIncepctionInfoActivity_ViewBinding(SaveIncepctionInfoActivity target) {
        // The window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public SaveIncepctionInfoActivity_ViewBinding(final SaveIncepctionInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the field when the layout has no view
        // with that id, or has one of a different type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.etSolve = Utils.findRequiredViewAsType(source, R.id.et_solve, "field 'etSolve'", EditText.class);
        target.gvWarnAddPic = Utils.findRequiredViewAsType(source, R.id.gv_warn_add_pic, "field 'gvWarnAddPic'", GridView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmCllick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        // Kept so that unbind can remove the listener from this same view.
        view7f090547 = view;
        // The debouncing listener drops rapid repeat taps, so one gesture calls onConfirmCllick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmCllick();
            }
        });
    }

    @Override
    public void unbind() {
        SaveIncepctionInfoActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.etSolve = null;
        target.gvWarnAddPic = null;
        target.btnConfirm = null;

        // Removing the listener stops this view from calling back into the released activity.
        view7f090547.setOnClickListener(null);
        view7f090547 = null;
    }
}
