/*
 * Wires the views of the HomeWorkFragment layout into the fragment's fields, and clears them again
 * later. The constructor looks up each required view by id in the given root and attaches a
 * debounced click handler to the select text view, which calls selectClick. unbind may run only
 * once after construction: it nulls every field, removes the click listener and drops the target.
 */
package com.teldavia.worker.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.BetterSpinner;

public class HomeWorkFragment_ViewBinding<T extends HomeWorkFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can still detach the click listener after the fragment's tvSelect field
   * has been nulled.
   */
  private View tvSelectView;

  @UiThread
  public HomeWorkFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.bsDeviceClass = Utils.findRequiredViewAsType(source, R.id.bs_device_class, "field 'bsDeviceClass'", BetterSpinner.class);
    target.bsPosition = Utils.findRequiredViewAsType(source, R.id.bs_position, "field 'bsPosition'", BetterSpinner.class);
    target.bsOrderBy = Utils.findRequiredViewAsType(source, R.id.bs_order_by, "field 'bsOrderBy'", BetterSpinner.class);
    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rv_home_work, "field 'rvHomeWork'", RecyclerView.class);
    target.srlHomework = Utils.findRequiredViewAsType(source, R.id.srl_homework, "field 'srlHomework'", SwipeRefreshLayout.class);
    target.llyt = Utils.findRequiredViewAsType(source, R.id.llyt, "field 'llyt'", LinearLayout.class);
    // Looked up once as a plain View because it serves both as the field and as the click source,
    // and the description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'selectClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bsDeviceClass = null;
    target.bsPosition = null;
    target.bsOrderBy = null;
    target.rvHomeWork = null;
    target.srlHomework = null;
    target.llyt = null;
    target.tvSelect = null;

    tvSelectView.setOnClickListener(null);
    tvSelectView = null;

    this.target = null;
  }
}
