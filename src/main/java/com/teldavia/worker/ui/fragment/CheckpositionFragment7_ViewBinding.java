/*
 * Binds CheckpositionFragment7's single image view after inflation. It looks up the view, stores
 * it in the fragment's ivPosition1 field and routes debounced clicks to changePosition1. unbind
 * reverses each of these steps and then hands over to the base binding.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class CheckpositionFragment7_ViewBinding extends DayCheckBaseFragment_ViewBinding {
    private CheckpositionFragment7 target;
    private View ivPosition1View;

    public CheckpositionFragment7_ViewBinding(final CheckpositionFragment7 target, View root) {
        super(target, root);
        this.target = target;
        View view;
        // Fails with an exception naming both the field and the method if the inflated layout has
        // no view with this id.
        view = Utils.findRequiredView(root, R.id.iv_position1, "field 'ivPosition1' and method 'changePosition1'");
        target.ivPosition1 = Utils.castView(view, R.id.iv_position1, "field 'ivPosition1'", ImageView.class);
        ivPosition1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePosition1();
            }
        });
    }

    @Override
    public void unbind() {
        CheckpositionFragment7 target = this.target;
        // A second unbind finds target already cleared and throws here instead of touching views
        // that were set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivPosition1 = null;
        ivPosition1View.setOnClickListener(null);
        ivPosition1View = null;
        super.unbind();
    }
}
