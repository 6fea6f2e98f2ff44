/*
 * Binds the single TextView field of an AlertListSearchAdapter.MyViewHolder to R.id.tv in the item
 * view, throwing if that view is missing. unbind clears the field and throws if it is called a
 * second time.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class AlertListSearchAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AlertListSearchAdapter.MyViewHolder target;

  public AlertListSearchAdapter$MyViewHolder_ViewBinding(AlertListSearchAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AlertListSearchAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
