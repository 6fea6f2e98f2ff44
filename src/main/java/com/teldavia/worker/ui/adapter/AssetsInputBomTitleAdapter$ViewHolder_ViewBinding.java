/*
 * Connects the title row's name text, count text, delete icon and add icon to the ViewHolder by
 * id, and clears those four fields again on unbind.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class AssetsInputBomTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssetsInputBomTitleAdapter.ViewHolder target;

  public AssetsInputBomTitleAdapter$ViewHolder_ViewBinding(AssetsInputBomTitleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the inflated layout lacks the id or the view there has another
    // type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssetsInputBomTitleAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls the target reference; after that the
    // holder no longer keeps the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivDelete = null;
    target.tvCount = null;
    target.ivAdd = null;
  }
}
