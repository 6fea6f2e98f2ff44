/*
 * Connects OrderInfoNew1Fragment's annotated fields and its address click handler to the views of
 * an inflated layout, and disconnects them again. The constructor looks up each view by id in the
 * source view and casts it to the field's type. The address view also gets a click listener that
 * calls toLoc. unbind clears every field and that listener, and can run only once for each
 * binding.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OrderInfoNew1Fragment_ViewBinding implements Unbinder {
  private OrderInfoNew1Fragment target;

  /**
   * The address view is kept here so that unbind can remove the click listener it set.
   */
  private View view7f090c6f;

  public OrderInfoNew1Fragment_ViewBinding(final OrderInfoNew1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type, so the layout must contain every bound view.
    target.orderInfoNum = Utils.findRequiredViewAsType(source, R.id.order_info_num, "field 'orderInfoNum'", TextView.class);
    target.orderInfoForm = Utils.findRequiredViewAsType(source, R.id.order_info_form, "field 'orderInfoForm'", TextView.class);
    target.orderInfoType = Utils.findRequiredViewAsType(source, R.id.order_info_type, "field 'orderInfoType'", TextView.class);
    target.orderInfoTransform = Utils.findRequiredViewAsType(source, R.id.order_info_transform, "field 'orderInfoTransform'", TextView.class);
    target.orderInfoTime = Utils.findRequiredViewAsType(source, R.id.order_info_time, "field 'orderInfoTime'", TextView.class);
    target.orderInfoToDoTime = Utils.findRequiredViewAsType(source, R.id.order_info_todo_time, "field 'orderInfoToDoTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_info_new_address, "field 'orderInfoAddress' and method 'toLoc'");
    target.orderInfoAddress = Utils.castView(view, R.id.order_info_new_address, "field 'orderInfoAddress'", TextView.class);
    view7f090c6f = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap on the
    // address calls toLoc only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toLoc();
      }
    });
    target.orderInfoDes = Utils.findRequiredViewAsType(source, R.id.order_info_des, "field 'orderInfoDes'", TextView.class);
    target.orderInfoRv = Utils.findRequiredViewAsType(source, R.id.rv_order_info_new1, "field 'orderInfoRv'", RecyclerView.class);
    target.orderInfoNewWorkRange = Utils.findRequiredViewAsType(source, R.id.order_info_new_work_range, "field 'orderInfoNewWorkRange'", RecyclerView.class);
    target.orderInfoNewWorkCost = Utils.findRequiredViewAsType(source, R.id.order_info_new_work_cost, "field 'orderInfoNewWorkCost'", TextView.class);
    target.orderInfoNewWorkCostLl = Utils.findRequiredViewAsType(source, R.id.order_info_new_work_cost_ll, "field 'orderInfoNewWorkCostLl'", LinearLayout.class);
    target.orderInfoNewWorkCostSv = Utils.findRequiredViewAsType(source, R.id.order_info_new_work_cost_sv, "field 'orderInfoNewWorkCostSv'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    OrderInfoNew1Fragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the fragment no longer holds the destroyed views.
    target.orderInfoNum = null;
    target.orderInfoForm = null;
    target.orderInfoType = null;
    target.orderInfoTransform = null;
    target.orderInfoTime = null;
    target.orderInfoToDoTime = null;
    target.orderInfoAddress = null;
    target.orderInfoDes = null;
    target.orderInfoRv = null;
    target.orderInfoNewWorkRange = null;
    target.orderInfoNewWorkCost = null;
    target.orderInfoNewWorkCostLl = null;
    target.orderInfoNewWorkCostSv = null;

    // Removes the listener so the view no longer refers to this binding or to the fragment.
    view7f090c6f.setOnClickListener(null);
    view7f090c6f = null;
  }
}
