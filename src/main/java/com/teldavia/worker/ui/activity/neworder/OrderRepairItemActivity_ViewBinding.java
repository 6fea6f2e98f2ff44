/*
 * Attaches OrderRepairItemActivity's annotated view fields to views found under a root view and
 * sends clicks on the button and back views to OnViewClicked; unbind reverses both. The
 * one-argument constructor uses the activity window's decor view as that root. Each findRequired
 * lookup fails when the id is missing or the view has the wrong type, and the string argument
 * names the field or method for that error. unbind may run only once, because it clears target and
 * a second call throws IllegalStateException.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OrderRepairItemActivity_ViewBinding implements Unbinder {
  private OrderRepairItemActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach them.
   */
  private View view2131296440;

  private View view2131297663;

  public OrderRepairItemActivity_ViewBinding(OrderRepairItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderRepairItemActivity_ViewBinding(final OrderRepairItemActivity target, View source) {
    this.target = target;

    View view;
    target.desc = Utils.findRequiredViewAsType(source, R.id.order_repair_item_et, "field 'desc'", EditText.class);
    target.descTitle = Utils.findRequiredViewAsType(source, R.id.order_repair_item_tv, "field 'descTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.order_repair_item_rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'OnViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    view2131297663 = view;
    // DebouncingOnClickListener filters rapid repeat taps, which keeps a double tap from calling
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.suggest = Utils.findRequiredViewAsType(source, R.id.order_repair_item_suggest, "field 'suggest'", EditText.class);
    target.suggestLL = Utils.findRequiredViewAsType(source, R.id.order_repair_item_suggest_ll, "field 'suggestLL'", LinearLayout.class);
    // Back is bound only to the click method, so no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Nulling the fields and listeners drops the references from the views back to the activity.
   */
  @Override
  public void unbind() {
    OrderRepairItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.descTitle = null;
    target.rv = null;
    target.button = null;
    target.suggest = null;
    target.suggestLL = null;

    view2131297663.setOnClickListener(null);
    view2131297663 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
  }
}
