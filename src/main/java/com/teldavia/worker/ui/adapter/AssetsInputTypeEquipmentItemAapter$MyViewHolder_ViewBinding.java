/*
 * Looks up the five ImageViews of one image slot by resource id: the image, the upload badge, the
 * nameplate marker, the delete badge and the nameplate logo marker. It stores them in the holder's
 * fields, and unbind sets them back to null. A missing view or a view of the wrong type throws an
 * exception that names the field, so the slot layout must contain every id.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class AssetsInputTypeEquipmentItemAapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the same holder; it becomes null after the first call.
   */
  private AssetsInputTypeEquipmentItemAapter.MyViewHolder target;

  public AssetsInputTypeEquipmentItemAapter$MyViewHolder_ViewBinding(
      AssetsInputTypeEquipmentItemAapter.MyViewHolder target, View source) {
    this.target = target;

    // The string argument names the field in the exception message raised when the view cannot be
    // found.
    target.assetsInputTypeEquipmentItemItemAdd = Utils.findRequiredViewAsType(source, R.id.assets_input_type_equipment_item_item_add, "field 'assetsInputTypeEquipmentItemItemAdd'", ImageView.class);
    target.assetsInputTypeEquipmentItemItemUpload = Utils.findRequiredViewAsType(source, R.id.assets_input_type_equipment_item_item_upload, "field 'assetsInputTypeEquipmentItemItemUpload'", ImageView.class);
    target.assetsInputTypeEquipmentItemItemNameplate = Utils.findRequiredViewAsType(source, R.id.assets_input_type_equipment_item_item_nameplate, "field 'assetsInputTypeEquipmentItemItemNameplate'", ImageView.class);
    target.assetsInputTypeEquipmentItemItemDelete = Utils.findRequiredViewAsType(source, R.id.assets_input_type_equipment_item_item_delete, "field 'assetsInputTypeEquipmentItemItemDelete'", ImageView.class);
    target.assetsInputTypeEquipmentItemItemNameplateLogo = Utils.findRequiredViewAsType(source, R.id.assets_input_type_equipment_item_item_nameplate_logo, "field 'assetsInputTypeEquipmentItemItemNameplateLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssetsInputTypeEquipmentItemAapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assetsInputTypeEquipmentItemItemAdd = null;
    target.assetsInputTypeEquipmentItemItemUpload = null;
    target.assetsInputTypeEquipmentItemItemNameplate = null;
    target.assetsInputTypeEquipmentItemItemDelete = null;
    target.assetsInputTypeEquipmentItemItemNameplateLogo = null;
  }
}
