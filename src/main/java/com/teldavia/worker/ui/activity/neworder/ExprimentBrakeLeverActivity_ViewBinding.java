/*
 * Connects ExprimentBrakeLeverActivity's fifteen annotated text views and its back-button handler
 * to the activity's layout. The constructor resolves each id to a TextView, writes it into the
 * matching package-private field, and routes back-view clicks to OnViewClicked through a
 * debouncing listener. unbind nulls each of those fields and detaches the listener. It throws if
 * the binding was already cleared.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ExprimentBrakeLeverActivity_ViewBinding implements Unbinder {
    private ExprimentBrakeLeverActivity target;

    /**
     * Held only so unbind can remove the click listener that the constructor set on the back view.
     */
    private View view2131296440;

    public ExprimentBrakeLeverActivity_ViewBinding(ExprimentBrakeLeverActivity target) {
        // The search starts at the window's decor view, so the activity's content view must be set
        // before this binding is built.
        this(target, target.getWindow().getDecorView());
    }

    public ExprimentBrakeLeverActivity_ViewBinding(final ExprimentBrakeLeverActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view is not a TextView,
        // naming the field in the message. The layout therefore needs all fifteen ids, including
        // experiment_nature, which the activity never fills.
        target.nature = Utils.findRequiredViewAsType(source, R.id.experiment_nature, "field 'nature'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.record_person_name, "field 'name'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'time'", TextView.class);
        target.ratedVoltage = Utils.findRequiredViewAsType(source, R.id.rated_voltage, "field 'ratedVoltage'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.appearance = Utils.findRequiredViewAsType(source, R.id.appearance, "field 'appearance'", TextView.class);
        target.testLength = Utils.findRequiredViewAsType(source, R.id.test_length, "field 'testLength'", TextView.class);
        target.withstandVoltage = Utils.findRequiredViewAsType(source, R.id.withstand_voltage, "field 'withstandVoltage'", TextView.class);
        target.withstandDuration = Utils.findRequiredViewAsType(source, R.id.withstand_duration, "field 'withstandDuration'", TextView.class);
        target.withstandResult = Utils.findRequiredViewAsType(source, R.id.withstand_result, "field 'withstandResult'", TextView.class);
        target.withstandResultDesc = Utils.findRequiredViewAsType(source, R.id.withstand_result_desc, "field 'withstandResultDesc'", TextView.class);
        target.leakageTitle = Utils.findRequiredViewAsType(source, R.id.leakage_title, "field 'leakageTitle'", TextView.class);
        target.leakage = Utils.findRequiredViewAsType(source, R.id.leakage, "field 'leakage'", TextView.class);
        target.leakageResult = Utils.findRequiredViewAsType(source, R.id.leakage_result, "field 'leakageResult'", TextView.class);
        target.note = Utils.findRequiredViewAsType(source, R.id.expriment_note, "field 'note'", TextView.class);
        view2131296440 = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
        // Debouncing ignores a click that arrives before the previous one has reset, so one double
        // tap does not reach OnViewClicked twice.
        view2131296440.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExprimentBrakeLeverActivity target = this.target;
        // Stops a second unbind from running on a binding whose target is already gone, which
        // would otherwise dereference null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the views from the activity and matches one-for-one the
        // fields assigned in the constructor.
        target.nature = null;
        target.name = null;
        target.time = null;
        target.ratedVoltage = null;
        target.count = null;
        target.appearance = null;
        target.testLength = null;
        target.withstandVoltage = null;
        target.withstandDuration = null;
        target.withstandResult = null;
        target.withstandResultDesc = null;
        target.leakageTitle = null;
        target.leakage = null;
        target.leakageResult = null;
        target.note = null;

        // Dropping the listener breaks the path from the back view to the anonymous listener,
        // which captured the activity.
        view2131296440.setOnClickListener(null);
        view2131296440 = null;
    }
}
