/*
 * Connects ToTakeOrderActivity to its layout. The title, arrival-time row and note field are
 * assigned to the activity's fields, and the arrival-time row, back and button all forward clicks
 * to OnViewClicked. Views are found under the root given to the second constructor. unbind clears
 * the fields and all three click listeners in one pass, and may run only once.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.teldavia.worker.R;

public class ToTakeOrderActivity_ViewBinding implements Unbinder {
  private ToTakeOrderActivity target;

  private View viewBack;
  private View viewOrderArriveTime;
  private View viewButton;

  @UiThread
  public ToTakeOrderActivity_ViewBinding(ToTakeOrderActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToTakeOrderActivity_ViewBinding(final ToTakeOrderActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.take_order_title, "field 'title'", TextView.class);
    // The arrival-time row is both a field and a click source. It is looked up once, cast to
    // TextView, kept in viewOrderArriveTime for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.order_arrive_time, "field 'orderArriveTime' and method 'OnViewClicked'");
    target.orderArriveTime = Utils.castView(view, R.id.order_arrive_time, "field 'orderArriveTime'", TextView.class);
    viewOrderArriveTime = view;
    // Debouncing blocks a second click until the main thread re-enables clicks. A fast double tap
    // therefore cannot open two pickers or send receiveOrder twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.orderNote = Utils.findRequiredViewAsType(source, R.id.order_note, "field 'orderNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'OnViewClicked'");
    viewButton = view;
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
    ToTakeOrderActivity target = this.target;
    // Throws on a second call, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.orderArriveTime = null;
    target.orderNote = null;

    // The listeners hold target, so they are removed. The stored View references exist only so
    // this step can reach them.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOrderArriveTime.setOnClickListener(null);
    viewOrderArriveTime = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}
