/*
 * Finds RepairManageActivity's list and swipe-refresh views under a root view, assigns them to its
 * fields, and clears them in unbind, which throws on a second call. The one-argument constructor
 * uses the window's decor view as the root.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class RepairManageActivity_ViewBinding implements Unbinder {
  private RepairManageActivity target;

  public RepairManageActivity_ViewBinding(RepairManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairManageActivity_ViewBinding(RepairManageActivity target, View source) {
    this.target = target;

    target.repairManageList = Utils.findRequiredViewAsType(source, R.id.repair_manage_list, "field 'repairManageList'", RecyclerView.class);
    target.srlRepairManage = Utils.findRequiredViewAsType(source, R.id.srl_repair_namage, "field 'srlRepairManage'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RepairManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repairManageList = null;
    target.srlRepairManage = null;
  }
}
