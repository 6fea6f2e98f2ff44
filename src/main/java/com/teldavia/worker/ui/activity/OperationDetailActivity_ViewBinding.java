/*
 * ButterKnife binding for OperationDetailActivity: it looks up the activity's view fields by id,
 * and fails fast if any is missing or of the wrong type. It routes clicks on tv_ticket to
 * toTicket, and unbind later clears the fields and that listener.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OperationDetailActivity_ViewBinding implements Unbinder {
  private OperationDetailActivity target;

  private View viewTicket;

  public OperationDetailActivity_ViewBinding(OperationDetailActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public OperationDetailActivity_ViewBinding(final OperationDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvOpCode = Utils.findRequiredViewAsType(source, R.id.tv_op_code, "field 'tvOpCode'", TextView.class);
    target.tvOpDuty = Utils.findRequiredViewAsType(source, R.id.tv_op_duty, "field 'tvOpDuty'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.btRecord = Utils.findRequiredViewAsType(source, R.id.bt_record, "field 'btRecord'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_ticket, "field 'tvTicket' and method 'toTicket'");
    target.tvTicket = Utils.castView(view, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
    viewTicket = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession
    // before calling toTicket.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTicket();
      }
    });
  }

  @Override
  public void unbind() {
    OperationDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpCode = null;
    target.tvOpDuty = null;
    target.rvItems = null;
    target.btRecord = null;
    target.tvTicket = null;

    viewTicket.setOnClickListener(null);
    viewTicket = null;
  }
}
