/*
 * Fills the delete button and the inner image list of an AssetsInputTypeBomAapter holder from a
 * row view, and clears them again on unbind. findRequiredViewAsType throws if either id is missing
 * or has the wrong type, and the error names the quoted field. The field names must match the
 * holder's declarations exactly, including the assass spelling.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class AssetsInputTypeBomAapter$MyViewHolder_ViewBinding implements Unbinder {
  private AssetsInputTypeBomAapter.MyViewHolder target;

  public AssetsInputTypeBomAapter$MyViewHolder_ViewBinding(
      AssetsInputTypeBomAapter.MyViewHolder target, View source) {
    this.target = target;

    target.assetsInputTypeBomItemDelete = Utils.findRequiredViewAsType(source, R.id.assets_input_type_bom_item_delete, "field 'assetsInputTypeBomItemDelete'", ImageView.class);
    target.assassetsInputTypeBomItemRv = Utils.findRequiredViewAsType(source, R.id.assets_input_type_bom_item_rv, "field 'assassetsInputTypeBomItemRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second unbind finds null and throws
    // IllegalStateException.
    AssetsInputTypeBomAapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assetsInputTypeBomItemDelete = null;
    target.assassetsInputTypeBomItemRv = null;
  }
}
