/*
 * Binds ToImplActivity's annotated fields to views found under a root view and routes clicks on
 * four views to OnViewClicked, and unbind undoes both. The single-argument constructor uses the
 * activity window's decor view as that root. Each clickable view is kept in its own field so
 * unbind can detach its listener, and a second unbind throws.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ToImplActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; nulled in unbind, which also marks the bindings as cleared.
     */
    private ToImplActivity target;

    /**
     * Views carrying click listeners, kept only so unbind can remove them.
     */
    private View view2131298372;
    private View view2131296440;
    private View view2131299415;
    private View view2131297663;

    public ToImplActivity_ViewBinding(ToImplActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ToImplActivity_ViewBinding(final ToImplActivity target, View source) {
        this.target = target;

        View view;
        // Fails when the id is missing or the view has another type; the string names the field
        // for the error message.
        target.orderImplTitle = Utils.findRequiredViewAsType(source, R.id.order_impl_title, "field 'orderImplTitle'", TextView.class);
        target.orderImplCharge = Utils.findRequiredViewAsType(source, R.id.order_impl_charge, "field 'orderImplCharge'", TextView.class);
        target.orderImplFlow = Utils.findRequiredViewAsType(source, R.id.order_impl_flow, "field 'orderImplFlow'", TagFlowLayout.class);
        // impl_feedback is both a bound field and a click source, so it is looked up once and cast
        // separately.
        view = Utils.findRequiredView(source, R.id.impl_feedback, "field 'implFeedback' and method 'OnViewClicked'");
        target.implFeedback = Utils.castView(view, R.id.impl_feedback, "field 'implFeedback'", ImageView.class);
        view2131298372 = view;
        // DebouncingOnClickListener ignores clicks that follow one another in quick succession, so
        // a double tap reaches OnViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        target.repairImplSelfCheck = Utils.findRequiredViewAsType(source, R.id.repair_impl_self_check, "field 'repairImplSelfCheck'", TextView.class);
        target.orderImplSv = Utils.findRequiredViewAsType(source, R.id.order_impl_sv, "field 'orderImplSv'", ScrollView.class);
        // back, order_impl_charge_phone and button only deliver clicks and have no field in the
        // activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
        view2131296440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_impl_charge_phone, "method 'OnViewClicked'");
        view2131299415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button, "method 'OnViewClicked'");
        view2131297663 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ToImplActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind hit the exception above.
        this.target = null;

        // The activity's view fields stop referring to the layout.
        target.orderImplTitle = null;
        target.orderImplCharge = null;
        target.orderImplFlow = null;
        target.implFeedback = null;
        target.repairImplSelfCheck = null;
        target.orderImplSv = null;

        view2131298372.setOnClickListener(null);
        view2131298372 = null;
        view2131296440.setOnClickListener(null);
        view2131296440 = null;
        view2131299415.setOnClickListener(null);
        view2131299415 = null;
        view2131297663.setOnClickListener(null);
        view2131297663 = null;
    }
}
