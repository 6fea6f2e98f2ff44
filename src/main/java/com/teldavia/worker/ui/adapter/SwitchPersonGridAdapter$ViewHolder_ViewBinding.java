/*
 * Wires the person-grid view holder to its row views and later releases them. The constructor
 * looks up each id in the inflated row and stores the view in the matching holder field.
 * ButterKnife's required lookups throw an exception naming the field when an id is absent.
 * unbind() nulls every field and detaches the holder, so a second call throws.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SwitchPersonGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SwitchPersonGridAdapter.ViewHolder target;

  public SwitchPersonGridAdapter$ViewHolder_ViewBinding(SwitchPersonGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.riv_head_photo, "field 'rivHeadPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.vPhone = Utils.findRequiredView(source, R.id.v_phone, "field 'vPhone'");
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    SwitchPersonGridAdapter.ViewHolder target = this.target;
    // Clearing target first makes unbind one-shot, and this check turns a repeated call into an
    // explicit error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeadPhoto = null;
    target.tvName = null;
    target.tvPosition = null;
    target.vPhone = null;
    target.tvPhone = null;
  }
}
