/*
 * Assigns HomePlanActivity's list, swipe-refresh layout and tip layout from the view tree and
 * nulls them on unbind; the one-argument constructor searches from the window's decor view.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class HomePlanActivity_ViewBinding implements Unbinder {
  private HomePlanActivity target;

  public HomePlanActivity_ViewBinding(HomePlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomePlanActivity_ViewBinding(HomePlanActivity target, View source) {
    this.target = target;

    target.rvHomePlan = Utils.findRequiredViewAsType(source, R.id.rv_home_plan, "field 'rvHomePlan'", RecyclerView.class);
    target.srlPlan = Utils.findRequiredViewAsType(source, R.id.srl_plan, "field 'srlPlan'", SwipeRefreshLayout.class);
    // The field name differs from its id: tip is bound to R.id.rl_tip, so renaming either one
    // means keeping the other in step.
    target.tip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'tip'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomePlanActivity target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHomePlan = null;
    target.srlPlan = null;
    target.tip = null;
  }
}
