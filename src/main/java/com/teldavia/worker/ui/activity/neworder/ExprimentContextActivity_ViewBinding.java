/*
 * Connects the seven display views of the read-only experiment record layout to fields of
 * ExprimentContextActivity and sends the back click to its OnViewClicked. unbind clears these
 * fields and that listener, and it throws if it is called a second time.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ExprimentContextActivity_ViewBinding implements Unbinder {
    private ExprimentContextActivity target;

    /**
     * back is the only view with a listener, so it is the only handle kept for unbind.
     */
    private View view7f0900b8;

    public ExprimentContextActivity_ViewBinding(ExprimentContextActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or the view has another type. Here note is bound as
     * a TextView, because this layout only displays the remark.
     */
    public ExprimentContextActivity_ViewBinding(final ExprimentContextActivity target, View source) {
        this.target = target;

        View view;
        target.name = Utils.findRequiredViewAsType(source, R.id.record_person_name, "field 'name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'time'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.record_location, "field 'location'", TextView.class);
        target.temprature = Utils.findRequiredViewAsType(source, R.id.temprature, "field 'temprature'", TextView.class);
        target.humidity = Utils.findRequiredViewAsType(source, R.id.humidity, "field 'humidity'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.expriment_rv, "field 'rv'", RecyclerView.class);
        target.note = Utils.findRequiredViewAsType(source, R.id.expriment_note, "field 'note'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
        view7f0900b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExprimentContextActivity target = this.target;
        // The guard makes a repeated unbind fail loudly instead of dereferencing nulls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.time = null;
        target.location = null;
        target.temprature = null;
        target.humidity = null;
        target.rv = null;
        target.note = null;

        // Detaches the back listener so the view no longer calls into the activity.
        view7f0900b8.setOnClickListener(null);
        view7f0900b8 = null;
    }
}
