/*
 * Binds the four text views and the add-person image of an OrderInfoArrivedFragment from its root
 * view, and sends debounced clicks on the image to onAddPersonClick. Only the image gets a
 * listener, so it alone is kept in a private field for unbind to detach later. unbind nulls the
 * target's five view fields and the kept view, and throws if it is called a second time.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OrderInfoArrivedFragment_ViewBinding implements Unbinder {
  private OrderInfoArrivedFragment target;

  /**
   * Holds the add-person image so its listener can still be removed after target.ivAddPerson has
   * been nulled.
   */
  private View view2131298468;

  public OrderInfoArrivedFragment_ViewBinding(final OrderInfoArrivedFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    target.tvEstimatedArrivedTime = Utils.findRequiredViewAsType(source, R.id.tv_estimated_arrived_time, "field 'tvEstimatedArrivedTime'", TextView.class);
    target.tvActualArrivedTime = Utils.findRequiredViewAsType(source, R.id.tv_actual_arrived_time, "field 'tvActualArrivedTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_person, "field 'ivAddPerson' and method 'onAddPersonClick'");
    target.ivAddPerson = Utils.castView(view, R.id.iv_add_person, "field 'ivAddPerson'", ImageView.class);
    view2131298468 = view;
    // The debouncing listener ignores repeat taps until the main thread has handled the first, so
    // a burst of taps opens the scanner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPersonClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderInfoArrivedFragment target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvReceiveTime = null;
    target.tvEstimatedArrivedTime = null;
    target.tvActualArrivedTime = null;
    target.ivAddPerson = null;

    view2131298468.setOnClickListener(null);
    view2131298468 = null;
  }
}
