package com.teldavia.worker.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class WorkDetailCountFragment_ViewBinding implements Unbinder {
  private WorkDetailCountFragment target;

  public WorkDetailCountFragment_ViewBinding(WorkDetailCountFragment target, View source) {
    this.target = target;

    target.rcvWorkDetailCount = Utils.findRequiredViewAsType(source, R.id.rcv_work_detail_count, "field 'rcvWorkDetailCount'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkDetailCountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvWorkDetailCount = null;
  }
}
