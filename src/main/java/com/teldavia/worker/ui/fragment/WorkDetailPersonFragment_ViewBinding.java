package com.teldavia.worker.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class WorkDetailPersonFragment_ViewBinding implements Unbinder {
  private WorkDetailPersonFragment target;

  public WorkDetailPersonFragment_ViewBinding(WorkDetailPersonFragment target, View source) {
    this.target = target;

    target.rvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rvPerson'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkDetailPersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPerson = null;
  }
}
