/*
 * Fills the eight view fields of a HomePlanAdapter.ViewHolder from a row view, and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor resolves to this class by its
 * name.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class HomePlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePlanAdapter.ViewHolder target;

  public HomePlanAdapter$ViewHolder_ViewBinding(HomePlanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing
    // view or a wrong type makes ButterKnife throw, naming the quoted field, so the row layout
    // must contain all eight ids.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    target.autocheck = Utils.findRequiredViewAsType(source, R.id.tv_autocheck, "field 'autocheck'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePlanAdapter.ViewHolder target = this.target;
    // A second unbind throws. target is cleared before the fields are nulled, so afterwards this
    // binding holds no reference to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.rlNumber = null;
    target.tvStatus = null;
    target.rlStatus = null;
    target.tvName = null;
    target.tvTime = null;
    target.rlAll = null;
    target.autocheck = null;
  }
}
