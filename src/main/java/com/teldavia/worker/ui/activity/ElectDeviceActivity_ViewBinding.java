/*
 * Binds three views of ElectDeviceActivity from a root view into its fields and clears them again
 * on unbind. The one-argument constructor uses the activity window's decor view as that root.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ElectDeviceActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind runs; afterwards it is null, which marks the binding as released.
     */
    private ElectDeviceActivity target;

    public ElectDeviceActivity_ViewBinding(ElectDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ElectDeviceActivity_ViewBinding(ElectDeviceActivity target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing from the layout or the view has
        // another type, so these fields are not left null while bound.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.rvEquip = Utils.findRequiredViewAsType(source, R.id.rv_equip, "field 'rvEquip'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ElectDeviceActivity target = this.target;
        // A second unbind call throws instead of silently repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.rvEquip = null;
    }
}
