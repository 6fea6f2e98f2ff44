/*
 * Wires a FinishWorkOperationOrderFragment to its layout by looking up the list, the add button
 * and the empty text by ID. Clicks on the add button go to onViewClicked. unbind clears those
 * fields and detaches the click listener.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class FinishWorkOperationOrderFragment_ViewBinding implements Unbinder {
  private FinishWorkOperationOrderFragment target;

  /**
   * Keeps the button so unbind can still remove its click listener after the fragment's fields are
   * cleared.
   */
  private View view7f09053b;

  public FinishWorkOperationOrderFragment_ViewBinding(final FinishWorkOperationOrderFragment target,
      View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_operation_ticket, "field 'ticket' and method 'onViewClicked'");
    target.ticket = Utils.castView(view, R.id.btn_add_operation_ticket, "field 'ticket'", Button.class);
    view7f09053b = view;
    // The debouncing listener drops a click that follows too closely on another before it calls
    // into the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    FinishWorkOperationOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.ticket = null;
    target.tvEmpty = null;

    view7f09053b.setOnClickListener(null);
    view7f09053b = null;
  }
}
