/*
 * Connects the location spinner, the temperature and humidity fields, the picture grid, the remark
 * field and the submit button of the record entry layout to ExprimentContextEditActivity. The
 * button and back both call OnViewClicked, which tells them apart by view id. unbind clears the
 * fields and both listeners, and it throws if it is called twice.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.BetterSpinner;

public class ExprimentContextEditActivity_ViewBinding implements Unbinder {
    private ExprimentContextEditActivity target;

    /**
     * Handles for the two views that get listeners, kept so that unbind can detach them.
     */
    private View view7f09057f;
    private View view7f0900b8;

    public ExprimentContextEditActivity_ViewBinding(ExprimentContextEditActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a wrong view type throws at that lookup, and binding stops there.
     */
    public ExprimentContextEditActivity_ViewBinding(final ExprimentContextEditActivity target, View source) {
        this.target = target;

        View view;
        target.spiner = Utils.findRequiredViewAsType(source, R.id.expriment_context_bs, "field 'spiner'", BetterSpinner.class);
        target.temperature = Utils.findRequiredViewAsType(source, R.id.expriment_context_temperature, "field 'temperature'", EditText.class);
        target.humidity = Utils.findRequiredViewAsType(source, R.id.expriment_context_humidity, "field 'humidity'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.expriment_rv, "field 'rv'", RecyclerView.class);
        target.note = Utils.findRequiredViewAsType(source, R.id.expriment_note, "field 'note'", EditText.class);
        // The button is both a field and a click target, so the plain View is found first and
        // castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'OnViewClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
        view7f09057f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        // back gets only a listener and no field, so unbind clears its listener but no target
        // field.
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
        ExprimentContextEditActivity target = this.target;
        // A second unbind throws here because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spiner = null;
        target.temperature = null;
        target.humidity = null;
        target.rv = null;
        target.note = null;
        target.button = null;

        // Removing both listeners stops these views from calling OnViewClicked after unbind.
        view7f09057f.setOnClickListener(null);
        view7f09057f = null;
        view7f0900b8.setOnClickListener(null);
        view7f0900b8 = null;
    }
}
