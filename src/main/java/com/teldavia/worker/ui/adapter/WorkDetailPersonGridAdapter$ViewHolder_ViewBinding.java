/*
 * Connects the person-grid view holder's fields to the views of its inflated row and later
 * detaches them. The constructor finds each id inside the given source view and assigns the view
 * to the holder. unbind reverses that once.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class WorkDetailPersonGridAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WorkDetailPersonGridAdapter.ViewHolder target;

    @UiThread
    public WorkDetailPersonGridAdapter$ViewHolder_ViewBinding(WorkDetailPersonGridAdapter.ViewHolder target, View source) {
        this.target = target;

        // The required-lookup helpers throw if an id is missing from the row or the view is not of
        // the requested type, and the description string names the field in the error.
        target.rivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.riv_head_photo, "field 'rivHeadPhoto'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.vPhone = Utils.findRequiredView(source, R.id.v_phone, "field 'vPhone'");
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WorkDetailPersonGridAdapter.ViewHolder target = this.target;
        // target is nulled right after this check, so a second unbind call fails here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rivHeadPhoto = null;
        target.tvName = null;
        target.tvPosition = null;
        target.vPhone = null;
        target.tvPhone = null;
    }
}
