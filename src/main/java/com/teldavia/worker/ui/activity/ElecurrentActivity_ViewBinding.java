/*
 * Binds ElecurrentActivity's toolbar, labels and three input fields from a root view, and wires
 * three labels as click targets for toLast, toNext and showTip. The clicked views are kept in
 * fields so that unbind can detach their listeners after nulling the activity's fields.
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

public class ElecurrentActivity_ViewBinding implements Unbinder {
    private ElecurrentActivity target;

    /**
     * References to the clickable views, held only so unbind can remove the listeners it set.
     */
    private View tvLastpageView;
    private View tvStatusView;
    private View tvTipView;

    public ElecurrentActivity_ViewBinding(ElecurrentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it and call its methods.
     */
    public ElecurrentActivity_ViewBinding(final ElecurrentActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvEquipname = Utils.findRequiredViewAsType(source, R.id.tv_equipname, "field 'tvEquipname'", TextView.class);
        target.etEle1 = Utils.findRequiredViewAsType(source, R.id.et_ele1, "field 'etEle1'", EditText.class);
        target.etEle2 = Utils.findRequiredViewAsType(source, R.id.et_ele2, "field 'etEle2'", EditText.class);
        target.etEle3 = Utils.findRequiredViewAsType(source, R.id.et_ele3, "field 'etEle3'", EditText.class);
        // Looked up as a plain View first so the same instance can be cast into the field and also
        // given a listener. The description string names both uses in the error raised when the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.tv_lastpage, "field 'tvLastpage' and method 'toLast'");
        target.tvLastpage = Utils.castView(view, R.id.tv_lastpage, "field 'tvLastpage'", TextView.class);
        tvLastpageView = view;
        // The debouncing listener ignores a tap that follows another too quickly, so a fast double
        // tap runs toLast once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toLast();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'toNext'");
        target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        tvStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toNext();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'showTip'");
        target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
        tvTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showTip();
            }
        });
    }

    @Override
    public void unbind() {
        ElecurrentActivity target = this.target;
        // Clearing target before the fields makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.tvEquipname = null;
        target.etEle1 = null;
        target.etEle2 = null;
        target.etEle3 = null;
        target.tvLastpage = null;
        target.tvStatus = null;
        target.tvTip = null;

        // Removing the listeners stops taps after unbind from calling into an activity whose
        // fields are already null.
        tvLastpageView.setOnClickListener(null);
        tvLastpageView = null;
        tvStatusView.setOnClickListener(null);
        tvStatusView = null;
        tvTipView.setOnClickListener(null);
        tvTipView = null;
    }
}
