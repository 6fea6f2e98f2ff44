/*
 * Wires the two views of an AddPicAdapter2.ViewHolder to the inflated item layout and releases
 * them later. The constructor looks up R.id.pic and R.id.bt_delete through Butterknife's
 * required-view lookup, which throws when a view is missing. unbind nulls both fields and throws
 * if it is called a second time.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class AddPicAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private AddPicAdapter2.ViewHolder target;

  public AddPicAdapter2$ViewHolder_ViewBinding(AddPicAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'ivPic'", ImageView.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDelete'", Button.class);
  }

  @Override
  public void unbind() {
    AddPicAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.btDelete = null;
  }
}
