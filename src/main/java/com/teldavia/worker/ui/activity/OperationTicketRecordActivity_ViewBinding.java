/*
 * Connects OperationTicketRecordActivity's annotated fields to views under a root view. Debounced
 * clicks on btn_add_operation_ticket are forwarded to onViewClicked. unbind nulls the three fields
 * and removes the click listener, and it may run only once.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OperationTicketRecordActivity_ViewBinding implements Unbinder {
  private OperationTicketRecordActivity target;

  private View ticketView;

  public OperationTicketRecordActivity_ViewBinding(OperationTicketRecordActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public OperationTicketRecordActivity_ViewBinding(final OperationTicketRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // findRequiredView throws if the button id is missing. The text names both the field and the
    // method bound to it for that error.
    view = Utils.findRequiredView(source, R.id.btn_add_operation_ticket, "field 'ticket' and method 'onViewClicked'");
    target.ticket = Utils.castView(view, R.id.btn_add_operation_ticket, "field 'ticket'", Button.class);
    // The raw view is kept so unbind can detach the click listener after the field is cleared.
    ticketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    OperationTicketRecordActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.ticket = null;
    target.tvEmpty = null;

    ticketView.setOnClickListener(null);
    ticketView = null;
  }
}
