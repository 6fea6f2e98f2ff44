/*
 * Finds the four views that AssetsInputTypeEquipmentActivity declares for binding and assigns them
 * to its fields; unbind sets those fields to null again. Nothing here adds listeners, so unbind
 * only has to clear the four fields.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.MyRecyclerView;

public class AssetsInputTypeEquipmentActivity_ViewBinding implements Unbinder {
  private AssetsInputTypeEquipmentActivity target;

  public AssetsInputTypeEquipmentActivity_ViewBinding(AssetsInputTypeEquipmentActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AssetsInputTypeEquipmentActivity_ViewBinding(AssetsInputTypeEquipmentActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type.
    // assetsInputTypeEquipmentRv must be a MyRecyclerView.
    target.assetsInputTypeEquipmentRv = Utils.findRequiredViewAsType(source, R.id.assets_input_type_equipment_rv, "field 'assetsInputTypeEquipmentRv'", MyRecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.assetsInputTypeEquipmentType = Utils.findRequiredViewAsType(source, R.id.assets_input_type_equipment_type, "field 'assetsInputTypeEquipmentType'", TextView.class);
  }

  @Override
  public void unbind() {
    AssetsInputTypeEquipmentActivity target = this.target;
    // target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assetsInputTypeEquipmentRv = null;
    target.toolbarTitle = null;
    target.btnSubmit = null;
    target.assetsInputTypeEquipmentType = null;
  }
}
