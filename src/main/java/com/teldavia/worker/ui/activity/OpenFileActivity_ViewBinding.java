/*
 * Binds OpenFileActivity's root LinearLayout by id from the window's decor view, failing with the
 * field name if the view is missing or not a LinearLayout. unbind clears that field and throws if
 * called twice.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OpenFileActivity_ViewBinding implements Unbinder {
  private OpenFileActivity target;

  public OpenFileActivity_ViewBinding(OpenFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenFileActivity_ViewBinding(OpenFileActivity target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.activity_open_file, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OpenFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
  }
}
