/*
 * Connects the order screen's layout views to the activity's fields by id and sends taps on the
 * close view to onCloseClicked through a debouncing listener. unbind reverses this by clearing the
 * fields and the listener, and calling it a second time throws IllegalStateException.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.process.OrderProcessWidget;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  private OrderInfoActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View tvCloseView;

  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.orderProcess = Utils.findRequiredViewAsType(source, R.id.orderProcess, "field 'orderProcess'", OrderProcessWidget.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    View view;
    // The close view is looked up once and used both for the field and for the click handler.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onCloseClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    // target is nulled on the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderTitle = null;
    target.orderProcess = null;
    target.fragmentContainer = null;
    target.tvClose = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
