/*
 * Binds SafeEquipActivity's toolbar, title text and tool list to their layout views by id, and
 * clears those fields again on unbind.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class SafeEquipActivity_ViewBinding implements Unbinder {
    private SafeEquipActivity target;

    public SafeEquipActivity_ViewBinding(SafeEquipActivity target) {
        // Looks the ids up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SafeEquipActivity_ViewBinding(SafeEquipActivity target, View source) {
        this.target = target;

        // Each view must exist in the layout with the declared type, or binding throws with the
        // field name.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.rvEquip = Utils.findRequiredViewAsType(source, R.id.rv_equip, "field 'rvEquip'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SafeEquipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw instead of clearing twice.
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.rvEquip = null;
    }
}
