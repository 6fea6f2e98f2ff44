/*
 * Connects BaseOrderActivity's annotated fields and its click handler to the views of the inflated
 * layout. The constructor looks up each view by id, assigns it to the activity's field, and
 * attaches click listeners to the back and location views; both listeners forward to
 * OnViewClicked. unbind undoes this by clearing the fields and removing the listeners, and it may
 * run only once per binding.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class BaseOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set back to null by unbind; null means the bindings are already
   * cleared.
   */
  private BaseOrderActivity target;

  /**
   * The back view, kept so unbind can remove its listener.
   */
  private View view7f0900b8;

  /**
   * The location view, kept so unbind can remove its listener.
   */
  private View view7f090c39;

  @UiThread
  public BaseOrderActivity_ViewBinding(BaseOrderActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseOrderActivity_ViewBinding(final BaseOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field if the id is missing or
    // the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.take_order_title, "field 'title'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.orderLevel = Utils.findRequiredViewAsType(source, R.id.order_level, "field 'orderLevel'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderToDo = Utils.findRequiredViewAsType(source, R.id.order_to_do, "field 'orderToDo'", TextView.class);
    target.transName = Utils.findRequiredViewAsType(source, R.id.trans_name, "field 'transName'", TextView.class);
    target.transAddress = Utils.findRequiredViewAsType(source, R.id.trans_address, "field 'transAddress'", TextView.class);
    target.orderDesc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'orderDesc'", TextView.class);
    target.takeOrderFlow = Utils.findRequiredViewAsType(source, R.id.take_order_flow, "field 'takeOrderFlow'", TagFlowLayout.class);
    target.takeOrderRv = Utils.findRequiredViewAsType(source, R.id.take_order_rv, "field 'takeOrderRv'", RecyclerView.class);
    target.orderRelative = Utils.findRequiredViewAsType(source, R.id.order_relative, "field 'orderRelative'", TagFlowLayout.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    view7f0900b8 = view;
    // The debouncing listener drops a second click that arrives right after the first, so one tap
    // cannot close the screen or start navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_base_info_loca, "method 'OnViewClicked'");
    view7f090c39 = view;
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
    BaseOrderActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.orderNum = null;
    target.orderType = null;
    target.orderLevel = null;
    target.orderTime = null;
    target.orderToDo = null;
    target.transName = null;
    target.transAddress = null;
    target.orderDesc = null;
    target.takeOrderFlow = null;
    target.takeOrderRv = null;
    target.orderRelative = null;
    target.orderPrice = null;

    // Removing the listeners stops the views from holding onto the activity after unbinding.
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
    view7f090c39.setOnClickListener(null);
    view7f090c39 = null;
  }
}
