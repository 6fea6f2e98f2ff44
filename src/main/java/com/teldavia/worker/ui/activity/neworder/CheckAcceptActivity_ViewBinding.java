/*
 * Connects CheckAcceptActivity's annotated fields and its back-button handler to views in its
 * layout. The constructor looks up each id, casts the view to TextView and writes it straight into
 * the activity's package-private field. It then routes clicks on the back view to OnViewClicked.
 * unbind reverses all of this and may run only once per binding.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class CheckAcceptActivity_ViewBinding implements Unbinder {
    private CheckAcceptActivity target;

    /**
     * Kept only so unbind can detach the click listener from the back view.
     */
    private View view2131296440;

    public CheckAcceptActivity_ViewBinding(CheckAcceptActivity target) {
        // When only the activity is given, lookups start at the window's decor view, so the
        // activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CheckAcceptActivity_ViewBinding(final CheckAcceptActivity target, View source) {
        this.target = target;

        // Throws if the id is absent from the layout or the view is not a TextView. The quoted
        // text names the field in that error message.
        target.checkAcceptTitle = Utils.findRequiredViewAsType(source, R.id.order_check_accept_title, "field 'checkAcceptTitle'", TextView.class);
        target.transName = Utils.findRequiredViewAsType(source, R.id.order_check_accept_trans_name, "field 'transName'", TextView.class);
        target.checkAcceptImpl = Utils.findRequiredViewAsType(source, R.id.order_check_accept_impl, "field 'checkAcceptImpl'", TextView.class);
        target.checkAcceptTime = Utils.findRequiredViewAsType(source, R.id.order_check_accept_time, "field 'checkAcceptTime'", TextView.class);
        target.checkAcceptAssess = Utils.findRequiredViewAsType(source, R.id.order_check_accept_assess, "field 'checkAcceptAssess'", TextView.class);
        target.deliverTime = Utils.findRequiredViewAsType(source, R.id.order_deliver_time, "field 'deliverTime'", TextView.class);
        target.checkAcceptPerson = Utils.findRequiredViewAsType(source, R.id.order_check_accept_person, "field 'checkAcceptPerson'", TextView.class);
        target.checkAcceptClass = Utils.findRequiredViewAsType(source, R.id.order_check_accept_class, "field 'checkAcceptClass'", TextView.class);
        view2131296440 = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
        // The debouncing listener drops a click that arrives before it has reset, so a quick
        // double tap calls OnViewClicked only once.
        view2131296440.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CheckAcceptActivity target = this.target;
        // A second unbind fails fast instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so from here on the binding no longer holds the activity.
        this.target = null;

        target.checkAcceptTitle = null;
        target.transName = null;
        target.checkAcceptImpl = null;
        target.checkAcceptTime = null;
        target.checkAcceptAssess = null;
        target.deliverTime = null;
        target.checkAcceptPerson = null;
        target.checkAcceptClass = null;

        // Removing the listener stops the back view from keeping a reference through the anonymous
        // listener to the activity.
        view2131296440.setOnClickListener(null);
        view2131296440 = null;
    }
}
