package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class WorkDetailPersonGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkDetailPersonGridAdapter.ViewHolder target;

  public WorkDetailPersonGridAdapter$ViewHolder_ViewBinding(WorkDetailPersonGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.riv_head_photo, "field 'rivHeadPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.vPhone = Utils.findRequiredViewAsType(source, R.id.v_phone, "field 'vPhone'", View.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkDetailPersonGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeadPhoto = null;
    target.tvName = null;
    target.tvPosition = null;
    target.vPhone = null;
    target.tvPhone = null;
  }
}
