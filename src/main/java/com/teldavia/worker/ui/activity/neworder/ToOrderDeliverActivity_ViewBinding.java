/*
 * Connects ToOrderDeliverActivity's annotated members to its layout. Four clickable views (back,
 * button, submit_again, return_order_info_all) all forward to OnViewClicked through Butter Knife's
 * DebouncingOnClickListener, and eleven fields receive their typed views. unbind clears those
 * fields, detaches the four listeners and can run only once.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ToOrderDeliverActivity_ViewBinding implements Unbinder {
  private ToOrderDeliverActivity target;

  /**
   * Each of these four view fields keeps one clicked view so unbind can remove its listener.
   */
  private View view2131361836;

  private View view2131361832;

  private View view2131362251;

  private View view2131361871;

  /**
   * Searches the window's decor view, so every id is looked up across the whole activity window.
   */
  public ToOrderDeliverActivity_ViewBinding(ToOrderDeliverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToOrderDeliverActivity_ViewBinding(final ToOrderDeliverActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    view2131361836 = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // which keeps a double tap from reaching OnViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'OnViewClicked'");
    view2131361832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Every id listed in the activity's OnClick annotation must be found here, or construction
    // fails.
    view = Utils.findRequiredView(source, R.id.submit_again, "method 'OnViewClicked'");
    view2131362251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_order_info_all, "method 'OnViewClicked'");
    view2131361871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds the view and casts it to the given class, and fails with the
    // field name when the id is missing or the view is of another type.
    target.orderDeliverTitle = Utils.findRequiredViewAsType(source, R.id.order_deliver_title, "field 'orderDeliverTitle'", TextView.class);
    target.orderDeliverTransName = Utils.findRequiredViewAsType(source, R.id.order_deliver_trans_name, "field 'orderDeliverTransName'", TextView.class);
    target.orderDeliverImplName = Utils.findRequiredViewAsType(source, R.id.order_deliver_impl_name, "field 'orderDeliverImplName'", TextView.class);
    target.orderDeliverAssess = Utils.findRequiredViewAsType(source, R.id.order_deliver_assess, "field 'orderDeliverAssess'", EditText.class);
    target.orderDeliverRv = Utils.findRequiredViewAsType(source, R.id.order_deliver_rv, "field 'orderDeliverRv'", RecyclerView.class);
    target.orderDeliverFeedback = Utils.findRequiredViewAsType(source, R.id.order_deliver_feedback, "field 'orderDeliverFeedback'", TextView.class);
    target.orderDeliverDealTv = Utils.findRequiredViewAsType(source, R.id.order_deliver_deal_tv, "field 'orderDeliverDealTv'", TextView.class);
    target.orderDeliverSelfCheck = Utils.findRequiredViewAsType(source, R.id.order_deliver_self_check, "field 'orderDeliverSelfCheck'", TextView.class);
    target.orderDeliverSv = Utils.findRequiredViewAsType(source, R.id.order_deliver_sv, "field 'orderDeliverSv'", ScrollView.class);
    target.deliverSuccess = Utils.findRequiredViewAsType(source, R.id.order_deliver_success, "field 'deliverSuccess'", LinearLayout.class);
    target.deliverFailed = Utils.findRequiredViewAsType(source, R.id.order_deliver_failed, "field 'deliverFailed'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ToOrderDeliverActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object is still
    // referenced.
    target.orderDeliverTitle = null;
    target.orderDeliverTransName = null;
    target.orderDeliverImplName = null;
    target.orderDeliverAssess = null;
    target.orderDeliverRv = null;
    target.orderDeliverFeedback = null;
    target.orderDeliverDealTv = null;
    target.orderDeliverSelfCheck = null;
    target.orderDeliverSv = null;
    target.deliverSuccess = null;
    target.deliverFailed = null;

    // Each listener is removed before its field is cleared; the listeners hold the activity, so
    // leaving them would keep it reachable from the views.
    view2131361836.setOnClickListener(null);
    view2131361836 = null;
    view2131361832.setOnClickListener(null);
    view2131361832 = null;
    view2131362251.setOnClickListener(null);
    view2131362251 = null;
    view2131361871.setOnClickListener(null);
    view2131361871 = null;
  }
}
