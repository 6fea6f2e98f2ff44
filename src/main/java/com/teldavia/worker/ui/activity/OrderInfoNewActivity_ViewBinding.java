/*
 * Connects OrderInfoNewActivity's annotated fields to the views found under a source view and
 * sends clicks on tv_close to onCloseClicked. The one-argument constructor uses the activity
 * window's decor view as the source. Every lookup must find its view; if one is missing, the
 * quoted field name goes into the error.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.process.OrderProcessWidgetNew;

public class OrderInfoNewActivity_ViewBinding implements Unbinder {
  private OrderInfoNewActivity target;

  private View view7f0806c5;

  public OrderInfoNewActivity_ViewBinding(OrderInfoNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderInfoNewActivity_ViewBinding(final OrderInfoNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.orderProcess = Utils.findRequiredViewAsType(source, R.id.orderProcess, "field 'orderProcess'", OrderProcessWidgetNew.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onCloseClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view7f0806c5 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap doesn't open
    // two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderInfoNewActivity target = this.target;
    // Works only once: it clears every bound field and the close button's listener, and a second
    // call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderTitle = null;
    target.orderProcess = null;
    target.fragmentContainer = null;
    target.tvClose = null;

    view7f0806c5.setOnClickListener(null);
    view7f0806c5 = null;
  }
}
