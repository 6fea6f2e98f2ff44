/*
 * Copies three views from a HomePlanFragment layout into the fragment's fields. None of them gets
 * a listener, so unbind() only has to null those fields.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class HomePlanFragment_ViewBinding implements Unbinder {
  private HomePlanFragment target;

  public HomePlanFragment_ViewBinding(HomePlanFragment target, View source) {
    this.target = target;

    target.rvHomePlan = Utils.findRequiredViewAsType(source, R.id.rv_home_plan, "field 'rvHomePlan'", RecyclerView.class);
    target.srlPlan = Utils.findRequiredViewAsType(source, R.id.srl_plan, "field 'srlPlan'", SwipeRefreshLayout.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'tip'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomePlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind() finds null and throws instead of clearing again.
    this.target = null;

    target.rvHomePlan = null;
    target.srlPlan = null;
    target.tip = null;
  }
}
