/*
 * Binds the fragment's expandable list from the inflated root by id, and fails at bind time if the
 * id is missing or the view has another type. Unbind clears that field and throws if it is called
 * a second time.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OrderInfoTestProgressFragment_ViewBinding implements Unbinder {
  private OrderInfoTestProgressFragment target;

  public OrderInfoTestProgressFragment_ViewBinding(OrderInfoTestProgressFragment target,
      View source) {
    this.target = target;

    target.testProgressEv = Utils.findRequiredViewAsType(source, R.id.test_progress_ev, "field 'testProgressEv'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    OrderInfoTestProgressFragment target = this.target;
    // Stops a repeated unbind before it touches the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testProgressEv = null;
  }
}
