/*
 * Binds ImplActivity's four display fields plus its back and phone views, routes both clicks to
 * OnViewClicked, and reverses all of this in unbind. The tag flow's click handling is not set
 * here; the activity attaches it itself in bindListener.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ImplActivity_ViewBinding implements Unbinder {
  private ImplActivity target;

  /**
   * Held so unbind can detach their listeners; neither view has an activity field.
   */
  private View backView;
  private View chargePhoneView;

  public ImplActivity_ViewBinding(ImplActivity target) {
    // Binds against the decor view, so the content layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ImplActivity_ViewBinding(final ImplActivity target, View source) {
    this.target = target;

    View view;
    target.orderImplTitle = Utils.findRequiredViewAsType(source, R.id.order_impl_title, "field 'orderImplTitle'", TextView.class);
    target.orderImplCharge = Utils.findRequiredViewAsType(source, R.id.order_impl_charge, "field 'orderImplCharge'", TextView.class);
    target.orderImplFlow = Utils.findRequiredViewAsType(source, R.id.order_impl_flow, "field 'orderImplFlow'", TagFlowLayout.class);
    target.repairImplSelfCheck = Utils.findRequiredViewAsType(source, R.id.repair_impl_self_check, "field 'repairImplSelfCheck'", TextView.class);
    // Clicks go through a debouncing listener, so rapid repeat taps on back or the phone view are
    // ignored.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_impl_charge_phone, "method 'OnViewClicked'");
    chargePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ImplActivity target = this.target;
    // A second unbind throws here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderImplTitle = null;
    target.orderImplCharge = null;
    target.orderImplFlow = null;
    target.repairImplSelfCheck = null;

    backView.setOnClickListener(null);
    backView = null;
    chargePhoneView.setOnClickListener(null);
    chargePhoneView = null;
  }
}
