package com.teldavia.worker.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class SwitchVisitFragment_ViewBinding implements Unbinder {
  private SwitchVisitFragment target;

  public SwitchVisitFragment_ViewBinding(SwitchVisitFragment target, View source) {
    this.target = target;

    target.visit = Utils.findRequiredViewAsType(source, R.id.rv_visit, "field 'visit'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SwitchVisitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visit = null;
  }
}
