/*
 * Looks up the orders list and the state layout by id in the given root and stores them in the
 * fragment's fields. unbind clears them again and works only once per binding.
 */
package com.teldavia.worker.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OrdersNumFragment_ViewBinding<T extends OrdersNumFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrdersNumFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvOrdersList = Utils.findRequiredViewAsType(source, R.id.rv_orders_list, "field 'rvOrdersList'", RecyclerView.class);
    target.llytState = Utils.findRequiredViewAsType(source, R.id.llyt_state, "field 'llytState'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvOrdersList = null;
    target.llytState = null;

    this.target = null;
  }
}
