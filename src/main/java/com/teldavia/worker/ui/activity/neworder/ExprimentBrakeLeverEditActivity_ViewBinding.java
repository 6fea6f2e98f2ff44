/*
 * Connects the views of the brake lever experiment edit layout to fields of
 * ExprimentBrakeLeverEditActivity and sends their clicks back to it. The constructor looks up each
 * required view under a root view and stores it in the activity. Seven views get a click listener,
 * and the back view gets one too without being stored in a field. All eight listeners call the
 * same OnViewClicked, so the activity must tell them apart by view id. unbind undoes every field
 * and listener, and it may be called only once.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ExprimentBrakeLeverEditActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private ExprimentBrakeLeverEditActivity target;

    /**
     * These eight fields keep every view that got a click listener, so that unbind can detach
     * them. Views that are only stored need no such handle.
     */
    private View view7f090710;
    private View view7f090711;
    private View view7f090718;
    private View view7f090719;
    private View view7f090713;
    private View view7f090714;
    private View view7f09057f;
    private View view7f0900b8;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set,
     * or the required lookups fail.
     */
    public ExprimentBrakeLeverEditActivity_ViewBinding(ExprimentBrakeLeverEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields are assigned one after another. A missing id or a view of the wrong type throws from
     * Utils and stops binding at that point, and fields assigned before it stay set.
     */
    public ExprimentBrakeLeverEditActivity_ViewBinding(final ExprimentBrakeLeverEditActivity target, View source) {
        this.target = target;

        View view;
        target.ratedVoltage = Utils.findRequiredViewAsType(source, R.id.expriment_rated_voltage, "field 'ratedVoltage'", EditText.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.expriment_count, "field 'count'", EditText.class);
        // findRequiredView is used instead of findRequiredViewAsType because the plain View is
        // also needed for the listener. castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.experiment_appearance_1, "field 'appearance1' and method 'OnViewClicked'");
        target.appearance1 = Utils.castView(view, R.id.experiment_appearance_1, "field 'appearance1'", ImageView.class);
        view7f090710 = view;
        // The debouncing listener passes the clicked view on, and OnViewClicked reads its id to
        // tell the eight click targets apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.experiment_appearance_2, "field 'appearance2' and method 'OnViewClicked'");
        target.appearance2 = Utils.castView(view, R.id.experiment_appearance_2, "field 'appearance2'", ImageView.class);
        view7f090711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        target.testLength = Utils.findRequiredViewAsType(source, R.id.expriment_test_length, "field 'testLength'", EditText.class);
        target.withstandVoltage = Utils.findRequiredViewAsType(source, R.id.expriment_withstand_voltage, "field 'withstandVoltage'", EditText.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.expriment_duration, "field 'duration'", EditText.class);
        view = Utils.findRequiredView(source, R.id.experiment_withstand_1, "field 'withstand1' and method 'OnViewClicked'");
        target.withstand1 = Utils.castView(view, R.id.experiment_withstand_1, "field 'withstand1'", ImageView.class);
        view7f090718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.experiment_withstand_2, "field 'withstand2' and method 'OnViewClicked'");
        target.withstand2 = Utils.castView(view, R.id.experiment_withstand_2, "field 'withstand2'", ImageView.class);
        view7f090719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        // leakageOrResistance is only a label and gets no click listener, unlike leakage1 and
        // leakage2 below.
        target.leakageOrResistance = Utils.findRequiredViewAsType(source, R.id.leakage_or_resistance, "field 'leakageOrResistance'", TextView.class);
        target.leakage = Utils.findRequiredViewAsType(source, R.id.experiment_leakage, "field 'leakage'", EditText.class);
        view = Utils.findRequiredView(source, R.id.experiment_leakage_1, "field 'leakage1' and method 'OnViewClicked'");
        target.leakage1 = Utils.castView(view, R.id.experiment_leakage_1, "field 'leakage1'", ImageView.class);
        view7f090713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.experiment_leakage_2, "field 'leakage2' and method 'OnViewClicked'");
        target.leakage2 = Utils.castView(view, R.id.experiment_leakage_2, "field 'leakage2'", ImageView.class);
        view7f090714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        target.note = Utils.findRequiredViewAsType(source, R.id.expriment_note, "field 'note'", EditText.class);
        // The button is both stored in a field, as a TextView, and used as a click target.
        // Submitting the form is therefore handled in the same OnViewClicked as the image toggles.
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'OnViewClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
        view7f09057f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        // back has no field in the activity, so only its listener is set here. It is not among the
        // target fields cleared in unbind.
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
        ExprimentBrakeLeverEditActivity target = this.target;
        // A second unbind finds target already null and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later unbind call fails the check above.
        this.target = null;

        // Every bound field is set to null so the activity no longer holds these views after
        // unbind.
        target.ratedVoltage = null;
        target.count = null;
        target.appearance1 = null;
        target.appearance2 = null;
        target.testLength = null;
        target.withstandVoltage = null;
        target.duration = null;
        target.withstand1 = null;
        target.withstand2 = null;
        target.leakageOrResistance = null;
        target.leakage = null;
        target.leakage1 = null;
        target.leakage2 = null;
        target.note = null;
        target.button = null;

        // Each handle is non-null here, because the constructor either set all eight or threw
        // before this object was returned. The listener is detached first, and then the handle is
        // dropped.
        view7f090710.setOnClickListener(null);
        view7f090710 = null;
        view7f090711.setOnClickListener(null);
        view7f090711 = null;
        view7f090718.setOnClickListener(null);
        view7f090718 = null;
        view7f090719.setOnClickListener(null);
        view7f090719 = null;
        view7f090713.setOnClickListener(null);
        view7f090713 = null;
        view7f090714.setOnClickListener(null);
        view7f090714 = null;
        view7f09057f.setOnClickListener(null);
        view7f09057f = null;
        view7f0900b8.setOnClickListener(null);
        view7f0900b8 = null;
    }
}
