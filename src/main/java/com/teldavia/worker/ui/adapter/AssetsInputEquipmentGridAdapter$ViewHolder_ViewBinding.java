/*
 * Copies the three image views of an equipment grid cell into the ViewHolder's fields by id, then
 * clears them on unbind. Each lookup is required, so construction fails if iv_image, iv_delete or
 * iv_local is missing from the layout or holds a view of another type.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class AssetsInputEquipmentGridAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AssetsInputEquipmentGridAdapter.ViewHolder target;

    public AssetsInputEquipmentGridAdapter$ViewHolder_ViewBinding(AssetsInputEquipmentGridAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.ivLocal = Utils.findRequiredViewAsType(source, R.id.iv_local, "field 'ivLocal'", ImageView.class);
    }

    @Override
    public void unbind() {
        AssetsInputEquipmentGridAdapter.ViewHolder target = this.target;
        // The target is nulled on the first unbind, so a second call throws here instead of
        // silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.ivDelete = null;
        target.ivLocal = null;
    }
}
