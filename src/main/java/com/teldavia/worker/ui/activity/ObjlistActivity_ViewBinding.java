/*
 * Finds the toolbar, the toolbar title and the list in the source view and casts each one to its
 * field type; no click listeners are wired here. unbind clears the three fields and the target.
 */
package com.teldavia.worker.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ObjlistActivity_ViewBinding<T extends ObjlistActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ObjlistActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvObj = Utils.findRequiredViewAsType(source, R.id.rv_obj, "field 'rvObj'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so any further call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.toolbarTitle = null;
    target.rvObj = null;

    this.target = null;
  }
}
