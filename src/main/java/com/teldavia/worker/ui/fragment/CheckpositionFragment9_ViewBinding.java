/*
 * Connects CheckpositionFragment9's one clickable image. The constructor finds and casts the view,
 * assigns it to ivPosition1 and forwards debounced clicks to changePosition1. unbind undoes this
 * in reverse and then lets the base binding clear its own views.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class CheckpositionFragment9_ViewBinding extends DayCheckBaseFragment_ViewBinding {
    private CheckpositionFragment9 target;
    private View ivPosition1View;

    public CheckpositionFragment9_ViewBinding(final CheckpositionFragment9 target, View root) {
        super(target, root);
        this.target = target;
        View view;
        // Throws if the layout lacks this id, naming the field and the method in the message.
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
        CheckpositionFragment9 target = this.target;
        // Clearing the fragment reference first means a second call throws rather than repeating
        // the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivPosition1 = null;
        ivPosition1View.setOnClickListener(null);
        ivPosition1View = null;
        super.unbind();
    }
}
