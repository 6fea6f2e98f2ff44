/*
 * Binds SwitchFragment2's switch image and name label on top of the views its parent binding
 * handles, and undoes both. The parent constructor runs first. The switch image is found once and
 * serves both as the ivSwitch field and as the view whose debounced click calls onImageClick.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class SwitchFragment2_ViewBinding extends DayCheckBaseFragment_ViewBinding {
    private SwitchFragment2 target;

    private View ivSwitchView;

    public SwitchFragment2_ViewBinding(final SwitchFragment2 target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onImageClick'");
        target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
        ivSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImageClick();
            }
        });
        target.tvSwitchName = Utils.findRequiredViewAsType(source, R.id.tv_switchname, "field 'tvSwitchName'", TextView.class);
    }

    @Override
    public void unbind() {
        SwitchFragment2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSwitch = null;
        target.tvSwitchName = null;

        // The view is kept only to detach this listener; the fragment's own fields are cleared
        // first and the parent's last, the reverse of construction.
        ivSwitchView.setOnClickListener(null);
        ivSwitchView = null;

        super.unbind();
    }
}
