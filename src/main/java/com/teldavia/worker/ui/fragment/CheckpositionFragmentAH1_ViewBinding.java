/*
 * Binds the two image views of CheckpositionFragmentAH1. Both are found by id and cast to
 * ImageView, then stored on the fragment. Each gets a debounced listener that calls
 * changePosition1 or changePosition2. unbind nulls the fields, detaches the listeners and finishes
 * with the base unbind.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class CheckpositionFragmentAH1_ViewBinding extends DayCheckBaseFragment_ViewBinding {
    private CheckpositionFragmentAH1 target;
    private View ivPosition1View;
    private View ivPosition2View;

    public CheckpositionFragmentAH1_ViewBinding(final CheckpositionFragmentAH1 target, View root) {
        super(target, root);
        this.target = target;
        View view;
        // A missing view makes this throw with a message naming the field and the click method.
        view = Utils.findRequiredView(root, R.id.iv_position1, "field 'ivPosition1' and method 'changePosition1'");
        target.ivPosition1 = Utils.castView(view, R.id.iv_position1, "field 'ivPosition1'", ImageView.class);
        ivPosition1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePosition1();
            }
        });
        // The shared local is reassigned here, which is why the first view was saved to
        // ivPosition1View above.
        view = Utils.findRequiredView(root, R.id.iv_position2, "field 'ivPosition2' and method 'changePosition2'");
        target.ivPosition2 = Utils.castView(view, R.id.iv_position2, "field 'ivPosition2'", ImageView.class);
        ivPosition2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePosition2();
            }
        });
    }

    @Override
    public void unbind() {
        CheckpositionFragmentAH1 target = this.target;
        // Guards against unbinding twice, since target is nulled on the very next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivPosition1 = null;
        target.ivPosition2 = null;
        // Detaching listeners releases the anonymous classes that hold the final target parameter.
        ivPosition1View.setOnClickListener(null);
        ivPosition1View = null;
        ivPosition2View.setOnClickListener(null);
        ivPosition2View = null;
        super.unbind();
    }
}
