/*
 * Finds the four views that AssetsInputTypeBomActivity declares for binding and assigns them to
 * its fields; unbind sets those fields to null again. No listeners are attached here, so unbind
 * only has fields to clear.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.MyRecyclerView;

public class AssetsInputTypeBomActivity_ViewBinding implements Unbinder {
  private AssetsInputTypeBomActivity target;

  public AssetsInputTypeBomActivity_ViewBinding(AssetsInputTypeBomActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AssetsInputTypeBomActivity_ViewBinding(AssetsInputTypeBomActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type.
    // assetsInputTypeBomRv must be a MyRecyclerView.
    target.assetsInputTypeBomRv = Utils.findRequiredViewAsType(source, R.id.assets_input_type_bom_rv, "field 'assetsInputTypeBomRv'", MyRecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.assetsInputTypeBomType = Utils.findRequiredViewAsType(source, R.id.assets_input_type_bom_type, "field 'assetsInputTypeBomType'", TextView.class);
  }

  @Override
  public void unbind() {
    AssetsInputTypeBomActivity target = this.target;
    // target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assetsInputTypeBomRv = null;
    target.btnSubmit = null;
    target.toolbarTitle = null;
    target.assetsInputTypeBomType = null;
  }
}
