/*
 * Wires the grid cell's three image views into a ViewHolder and releases them again: the
 * constructor looks up each view by id in the inflated cell, and unbind clears the holder's fields
 * once.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class AssetsInputBomGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssetsInputBomGridAdapter.ViewHolder target;

  public AssetsInputBomGridAdapter$ViewHolder_ViewBinding(AssetsInputBomGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivLocal = Utils.findRequiredViewAsType(source, R.id.iv_local, "field 'ivLocal'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssetsInputBomGridAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivDelete = null;
    target.ivLocal = null;
  }
}
