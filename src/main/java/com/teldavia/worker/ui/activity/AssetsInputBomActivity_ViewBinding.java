/*
 * Looks up the toolbar, its title, the submit button and the rv_bom list for an
 * AssetsInputBomActivity and stores them in its fields. No clicks are routed here, so unbind only
 * nulls those fields. A missing id or a wrong view type makes the constructor throw, and a second
 * unbind throws IllegalStateException.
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

public class AssetsInputBomActivity_ViewBinding implements Unbinder {
  private AssetsInputBomActivity target;

  public AssetsInputBomActivity_ViewBinding(AssetsInputBomActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AssetsInputBomActivity_ViewBinding(AssetsInputBomActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.rvBom = Utils.findRequiredViewAsType(source, R.id.rv_bom, "field 'rvBom'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssetsInputBomActivity target = this.target;
    // Nulling target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.btnSubmit = null;
    target.rvBom = null;
  }
}
