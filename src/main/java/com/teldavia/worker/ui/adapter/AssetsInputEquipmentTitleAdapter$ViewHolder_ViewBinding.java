/*
 * Copies the name text, delete icon and component link of an equipment title row into the
 * ViewHolder's fields by id, then clears them on unbind. Each lookup is required, so construction
 * fails if tv_name, iv_delete or tv_component is missing from the layout or has another type.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class AssetsInputEquipmentTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AssetsInputEquipmentTitleAdapter.ViewHolder target;

    public AssetsInputEquipmentTitleAdapter$ViewHolder_ViewBinding(AssetsInputEquipmentTitleAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.tvComponent = Utils.findRequiredViewAsType(source, R.id.tv_component, "field 'tvComponent'", TextView.class);
    }

    @Override
    public void unbind() {
        AssetsInputEquipmentTitleAdapter.ViewHolder target = this.target;
        // The first unbind nulls the target, so a second call fails here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.ivDelete = null;
        target.tvComponent = null;
    }
}
