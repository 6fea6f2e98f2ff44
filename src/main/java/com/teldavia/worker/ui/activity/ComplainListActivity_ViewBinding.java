/*
 * Finds a ComplainListActivity's root layout, refresh layout and recycler view by id and assigns
 * them to its fields. No listeners are attached here. unbind nulls the three fields and throws if
 * called twice.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ComplainListActivity_ViewBinding implements Unbinder {
  private ComplainListActivity target;

  @UiThread
  public ComplainListActivity_ViewBinding(ComplainListActivity target) {
    // Uses the window's decor view as the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainListActivity_ViewBinding(ComplainListActivity target, View source) {
    this.target = target;

    target.llyt = Utils.findRequiredViewAsType(source, R.id.llyt, "field 'llyt'", LinearLayout.class);
    target.srlComplain = Utils.findRequiredViewAsType(source, R.id.srl_complain, "field 'srlComplain'", SwipeRefreshLayout.class);
    target.rvComplain = Utils.findRequiredViewAsType(source, R.id.rv_complain, "field 'rvComplain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainListActivity target = this.target;
    // A second unbind is rejected before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyt = null;
    target.srlComplain = null;
    target.rvComplain = null;
  }
}
