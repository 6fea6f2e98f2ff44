/*
 * Binds the fragment's RecyclerView from the inflated root by id, and fails at bind time if the id
 * is missing or the view has another type. Unbind clears that field and throws if it is called a
 * second time.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OrderInfoTestStandardFragment_ViewBinding implements Unbinder {
  private OrderInfoTestStandardFragment target;

  public OrderInfoTestStandardFragment_ViewBinding(OrderInfoTestStandardFragment target,
      View source) {
    this.target = target;

    target.testStandardRv = Utils.findRequiredViewAsType(source, R.id.test_standard_rv, "field 'testStandardRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderInfoTestStandardFragment target = this.target;
    // Stops a repeated unbind before it touches the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testStandardRv = null;
  }
}
