/*
 * Connects OrderDeliverActivity to its layout: the constructor looks up all eight bound views in
 * the root it is given, assigns them to the activity's fields, and routes clicks on the back view
 * to OnViewClicked. unbind reverses every step, so afterwards the activity holds no view
 * references and the back view has no listener. Both methods are marked to run on the UI thread.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OrderDeliverActivity_ViewBinding implements Unbinder {
  private OrderDeliverActivity target;

  private View backView;

  @UiThread
  public OrderDeliverActivity_ViewBinding(OrderDeliverActivity target) {
    // The default root is the activity's decor view, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDeliverActivity_ViewBinding(final OrderDeliverActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's class differs, so layout edits must
    // keep these ids and types.
    target.orderDeliverTitle = Utils.findRequiredViewAsType(source, R.id.order_deliver_title, "field 'orderDeliverTitle'", TextView.class);
    target.orderDeliverTransName = Utils.findRequiredViewAsType(source, R.id.order_deliver_trans_name, "field 'orderDeliverTransName'", TextView.class);
    target.orderDeliverImplName = Utils.findRequiredViewAsType(source, R.id.order_deliver_impl_name, "field 'orderDeliverImplName'", TextView.class);
    target.orderDeliverAssess = Utils.findRequiredViewAsType(source, R.id.order_deliver_assess, "field 'orderDeliverAssess'", TextView.class);
    target.orderDeliverRv = Utils.findRequiredViewAsType(source, R.id.order_deliver_rv, "field 'orderDeliverRv'", RecyclerView.class);
    target.orderDeliverFeedback = Utils.findRequiredViewAsType(source, R.id.order_deliver_feedback, "field 'orderDeliverFeedback'", TextView.class);
    target.orderDeliverDealTv = Utils.findRequiredViewAsType(source, R.id.order_deliver_deal_tv, "field 'orderDeliverDealTv'", TextView.class);
    target.orderDeliverSelfCheck = Utils.findRequiredViewAsType(source, R.id.order_deliver_self_check, "field 'orderDeliverSelfCheck'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap on back does not call OnViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDeliverActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderDeliverTitle = null;
    target.orderDeliverTransName = null;
    target.orderDeliverImplName = null;
    target.orderDeliverAssess = null;
    target.orderDeliverRv = null;
    target.orderDeliverFeedback = null;
    target.orderDeliverDealTv = null;
    target.orderDeliverSelfCheck = null;

    // Clearing the listener drops its reference to the activity, so the back view cannot keep the
    // activity alive.
    backView.setOnClickListener(null);
    backView = null;
  }
}
