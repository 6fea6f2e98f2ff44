/*
 * Butter Knife binding for ItemImageCommanAapter.MyViewHolder. The constructor finds the required
 * ImageView by id and stores it in the holder's field, and unbind clears it again.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ItemImageCommanAapter$MyViewHolder_ViewBinding implements Unbinder {
    private ItemImageCommanAapter.MyViewHolder target;

    public ItemImageCommanAapter$MyViewHolder_ViewBinding(ItemImageCommanAapter.MyViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or is not an ImageView, with a message naming the field.
        target.itemImageComman = Utils.findRequiredViewAsType(source, R.id.item_image_comman, "field 'itemImageComman'", ImageView.class);
    }

    @Override
    public void unbind() {
        ItemImageCommanAapter.MyViewHolder target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemImageComman = null;
    }
}
