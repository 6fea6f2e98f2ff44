/*
 * Looks up the delete button, the nested image list and the component button of an equipment row
 * by resource id, and stores them in the holder's fields. unbind later sets the same fields back
 * to null. findRequiredViewAsType throws, naming the field, if a view is missing or has the wrong
 * type, so the row layout must contain all three ids.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class AssetsInputTypeEquipmentAapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear this same holder; it becomes null after the first unbind.
   */
  private AssetsInputTypeEquipmentAapter.MyViewHolder target;

  public AssetsInputTypeEquipmentAapter$MyViewHolder_ViewBinding(
      AssetsInputTypeEquipmentAapter.MyViewHolder target, View source) {
    this.target = target;

    target.assetsInputTypeEquipmentItemDelete = Utils.findRequiredViewAsType(source, R.id.assets_input_type_equipment_item_delete, "field 'assetsInputTypeEquipmentItemDelete'", ImageView.class);
    target.assetsInputTypeEquipmentItemRv = Utils.findRequiredViewAsType(source, R.id.assets_input_type_equipment_item_rv, "field 'assetsInputTypeEquipmentItemRv'", RecyclerView.class);
    target.assetsInputTypeEquipmentItemComponent = Utils.findRequiredViewAsType(source, R.id.assets_input_type_equipment_item_component, "field 'assetsInputTypeEquipmentItemComponent'", TextView.class);
  }

  @Override
  public void unbind() {
    AssetsInputTypeEquipmentAapter.MyViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assetsInputTypeEquipmentItemDelete = null;
    target.assetsInputTypeEquipmentItemRv = null;
    target.assetsInputTypeEquipmentItemComponent = null;
  }
}
