package com.teldavia.worker.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class TicketLogActivity_ViewBinding implements Unbinder {
  private TicketLogActivity target;

  public TicketLogActivity_ViewBinding(TicketLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketLogActivity_ViewBinding(TicketLogActivity target, View source) {
    this.target = target;

    target.rvLogList = Utils.findRequiredViewAsType(source, R.id.rv_log_list, "field 'rvLogList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TicketLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLogList = null;
  }
}
