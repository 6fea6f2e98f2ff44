/*
 * Binds WorkPlanFragment's list and state container to their views by id, failing if either is
 * missing or has the wrong type, and clears them again in unbind.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class WorkPlanFragment_ViewBinding implements Unbinder {
  private WorkPlanFragment target;

  public WorkPlanFragment_ViewBinding(WorkPlanFragment target, View source) {
    this.target = target;

    target.rvWorkPlan = Utils.findRequiredViewAsType(source, R.id.rv_work_plan, "field 'rvWorkPlan'", RecyclerView.class);
    target.flytState = Utils.findRequiredViewAsType(source, R.id.flyt_state, "field 'flytState'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WorkPlanFragment target = this.target;
    // A second call throws because the first nulls target; the fields are then nulled so the
    // fragment drops its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWorkPlan = null;
    target.flytState = null;
  }
}
