/*
 * Assigns TicketLogActivity's rvLogList from the layout on construction and clears it on unbind.
 * The lookup throws if R.id.rv_log_list is missing or is not a RecyclerView. The one-argument
 * constructor searches the window's decor view.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.teldavia.worker.R;

public class TicketLogActivity_ViewBinding implements Unbinder {
  private TicketLogActivity target;

  @UiThread
  public TicketLogActivity_ViewBinding(TicketLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketLogActivity_ViewBinding(final TicketLogActivity target, View source) {
    this.target = target;

    target.rvLogList = Utils.findRequiredViewAsType(source, R.id.rv_log_list, "field 'rvLogList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketLogActivity target = this.target;
    // Target is cleared on the first call, so any second unbind throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvLogList = null;
  }
}
