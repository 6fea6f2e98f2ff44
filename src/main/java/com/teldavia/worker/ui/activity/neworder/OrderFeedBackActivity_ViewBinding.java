/*
 * Connects OrderFeedBackActivity to its layout: the constructor finds the two edit texts and the
 * photo grid in the given root. Clicks on both the back view and the submit button go to the same
 * OnViewClicked, which tells them apart by view id. unbind clears the fields and both listeners.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class OrderFeedBackActivity_ViewBinding implements Unbinder {
  private OrderFeedBackActivity target;

  private View backView;

  private View buttonView;

  @UiThread
  public OrderFeedBackActivity_ViewBinding(OrderFeedBackActivity target) {
    // The default root is the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFeedBackActivity_ViewBinding(final OrderFeedBackActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's class differs.
    target.note = Utils.findRequiredViewAsType(source, R.id.order_feedback_note, "field 'note'", EditText.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.order_feedback_desc, "field 'desc'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.order_feedback_rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The shared view variable is reused for the second click target; buttonView keeps it so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.button, "method 'OnViewClicked'");
    buttonView = view;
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
    OrderFeedBackActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.note = null;
    target.desc = null;
    target.rv = null;

    backView.setOnClickListener(null);
    backView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
