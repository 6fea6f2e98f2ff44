/*
 * Connects OrderInfoReceiveFragment's view fields to the views with matching ids in the bound
 * layout, and clears them again. The constructor looks up and casts each view, throwing if one is
 * missing or of the wrong type. unbind sets every field back to null.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OrderInfoReceiveFragment_ViewBinding implements Unbinder {
  private OrderInfoReceiveFragment target;

  public OrderInfoReceiveFragment_ViewBinding(OrderInfoReceiveFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    target.etConclusion = Utils.findRequiredViewAsType(source, R.id.et_conclusion, "field 'etConclusion'", EditText.class);
    target.tvConclusion = Utils.findRequiredViewAsType(source, R.id.tv_conclusion, "field 'tvConclusion'", TextView.class);
    target.tvArrivedTime = Utils.findRequiredViewAsType(source, R.id.tv_arrived_time, "field 'tvArrivedTime'", TextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderInfoReceiveFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvReceiveTime = null;
    target.etConclusion = null;
    target.tvConclusion = null;
    target.tvArrivedTime = null;
    target.llDetail = null;
  }
}
