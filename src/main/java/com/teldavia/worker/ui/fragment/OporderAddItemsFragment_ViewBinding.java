/*
 * Binds the ticket code and task labels, the item list and the next button of
 * OporderAddItemsFragment, and sends debounced taps on the button to onNextClick. The button view
 * is kept so unbind can detach its listener after clearing the four fields; a second unbind throws
 * IllegalStateException.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OporderAddItemsFragment_ViewBinding implements Unbinder {
  private OporderAddItemsFragment target;

  private View view2131300823;

  public OporderAddItemsFragment_ViewBinding(final OporderAddItemsFragment target, View source) {
    this.target = target;

    View view;
    target.tvOpCode = Utils.findRequiredViewAsType(source, R.id.tv_op_code, "field 'tvOpCode'", TextView.class);
    target.tvOpDuty = Utils.findRequiredViewAsType(source, R.id.tv_op_duty, "field 'tvOpDuty'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    // The button is both a field and a click target, so it is found once and reused for the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onNextClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131300823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    OporderAddItemsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpCode = null;
    target.tvOpDuty = null;
    target.rvItems = null;
    target.tvNext = null;

    view2131300823.setOnClickListener(null);
    view2131300823 = null;
  }
}
