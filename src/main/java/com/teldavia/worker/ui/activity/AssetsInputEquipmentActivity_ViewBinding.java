/*
 * Looks up the toolbar, its title, the submit button and the rv_equipment list for an
 * AssetsInputEquipmentActivity and stores them in its fields. No click listeners are attached, so
 * unbind only nulls those fields. A missing id or a wrong view type makes the constructor throw,
 * and a second unbind throws IllegalStateException.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class AssetsInputEquipmentActivity_ViewBinding implements Unbinder {
  private AssetsInputEquipmentActivity target;

  public AssetsInputEquipmentActivity_ViewBinding(AssetsInputEquipmentActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AssetsInputEquipmentActivity_ViewBinding(AssetsInputEquipmentActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.rvEquipment = Utils.findRequiredViewAsType(source, R.id.rv_equipment, "field 'rvEquipment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssetsInputEquipmentActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.btnSubmit = null;
    target.rvEquipment = null;
  }
}
