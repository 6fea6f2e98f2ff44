/*
 * Binds AlertTypeActivity's grid and its positive and cancel buttons to fields, and sends clicks
 * on the positive, cancel and back views to its OnClicked method. Lookups run against the given
 * source view, or against the window's decor view in the one-argument constructor. Each click view
 * is kept here so that unbind, which may run only once, can remove its listener after the
 * activity's fields are cleared.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class AlertTypeActivity_ViewBinding implements Unbinder {
  private AlertTypeActivity target;

  private View positiveClickView;

  private View cancelClickView;

  private View backClickView;

  public AlertTypeActivity_ViewBinding(AlertTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlertTypeActivity_ViewBinding(final AlertTypeActivity target, View source) {
    this.target = target;

    View view;
    target.alertTypeRv = Utils.findRequiredViewAsType(source, R.id.alert_type_rv, "field 'alertTypeRv'", RecyclerView.class);
    // One lookup serves both the field and the listener, so the button in the field is the one
    // that fires OnClicked.
    view = Utils.findRequiredView(source, R.id.alert_type_positive, "field 'alertTypePositive' and method 'OnClicked'");
    target.alertTypePositive = Utils.castView(view, R.id.alert_type_positive, "field 'alertTypePositive'", TextView.class);
    positiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // OnClicked switches on the view's id, so all three buttons can share one listener body.
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_type_cancel, "field 'alertTypeCancel' and method 'OnClicked'");
    target.alertTypeCancel = Utils.castView(view, R.id.alert_type_cancel, "field 'alertTypeCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    // alert_type_back gets no field on the activity; only its click is routed.
    view = Utils.findRequiredView(source, R.id.alert_type_back, "method 'OnClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlertTypeActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertTypeRv = null;
    target.alertTypePositive = null;
    target.alertTypeCancel = null;

    // The listeners capture the activity, so they are detached before the references are dropped.
    positiveClickView.setOnClickListener(null);
    positiveClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
