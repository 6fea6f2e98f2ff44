/*
 * Fills the five image views of an AssetsInputTypeBomItemAapter holder from a cell view, and nulls
 * them all again in unbind. Each lookup goes through findRequiredViewAsType, which throws if the
 * id is missing or the view is not an ImageView, and puts the quoted field name in the message.
 * The fields are set by their exact declared names, including the EBom spelling, so renaming a
 * holder field means changing the matching line here as well.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class AssetsInputTypeBomItemAapter$MyViewHolder_ViewBinding implements Unbinder {
  private AssetsInputTypeBomItemAapter.MyViewHolder target;

  public AssetsInputTypeBomItemAapter$MyViewHolder_ViewBinding(
      AssetsInputTypeBomItemAapter.MyViewHolder target, View source) {
    this.target = target;

    target.assetsInputTypeBomItemItemAdd = Utils.findRequiredViewAsType(source, R.id.assets_input_type_bom_item_item_add, "field 'assetsInputTypeBomItemItemAdd'", ImageView.class);
    target.assetsInputTypeBomItemItemUpload = Utils.findRequiredViewAsType(source, R.id.assets_input_type_bom_item_item_upload, "field 'assetsInputTypeBomItemItemUpload'", ImageView.class);
    target.assetsInputTypeEBomItemItemNameplate = Utils.findRequiredViewAsType(source, R.id.assets_input_type_bom_item_item_nameplate, "field 'assetsInputTypeEBomItemItemNameplate'", ImageView.class);
    target.assetsInputTypeEBomItemItemNameplateLogo = Utils.findRequiredViewAsType(source, R.id.assets_input_type_bom_item_item_nameplate_logo, "field 'assetsInputTypeEBomItemItemNameplateLogo'", ImageView.class);
    target.assetsInputTypeEBomItemItemDelete = Utils.findRequiredViewAsType(source, R.id.assets_input_type_bom_item_item_delete, "field 'assetsInputTypeEBomItemItemDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before its fields are cleared, so unbind works once and a second call
    // throws IllegalStateException.
    AssetsInputTypeBomItemAapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assetsInputTypeBomItemItemAdd = null;
    target.assetsInputTypeBomItemItemUpload = null;
    target.assetsInputTypeEBomItemItemNameplate = null;
    target.assetsInputTypeEBomItemItemNameplateLogo = null;
    target.assetsInputTypeEBomItemItemDelete = null;
  }
}
