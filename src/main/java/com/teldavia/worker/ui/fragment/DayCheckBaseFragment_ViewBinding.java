/*
 * Connects the shared views of every day check page to DayCheckBaseFragment fields and routes
 * three of them to handlers: tv_lastpage to onLastPage, tv_status to onStatus and tv_tip to
 * showTip. Subclass bindings call this constructor first and this unbind last. As a result, these
 * views are wired before the subclass views and released after them.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class DayCheckBaseFragment_ViewBinding implements Unbinder {
  private DayCheckBaseFragment target;

  private View lastPageView;

  private View statusView;

  private View tipView;

  public DayCheckBaseFragment_ViewBinding(final DayCheckBaseFragment target, View source) {
    this.target = target;

    View view;
    // Label-only views are looked up and cast in one step with no listener; the lookup fails with
    // an exception if the layout lacks the id.
    target.tvEquipname = Utils.findRequiredViewAsType(source, R.id.tv_equipname, "field 'tvEquipname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lastpage, "field 'tvLastpage' and method 'onLastPage'");
    target.tvLastpage = Utils.castView(view, R.id.tv_lastpage, "field 'tvLastpage'", TextView.class);
    lastPageView = view;
    // Debouncing listeners drop a click that arrives right after another one, so a quick double
    // tap on the back label steps back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onStatus'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'showTip'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTip();
      }
    });
    // tvPrePage is bound as a field only; no click handler is attached to it here.
    target.tvPrePage = Utils.findRequiredViewAsType(source, R.id.tv_pre_page, "field 'tvPrePage'", TextView.class);
  }

  @Override
  public void unbind() {
    DayCheckBaseFragment target = this.target;
    // A second unbind fails here because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEquipname = null;
    target.tvLastpage = null;
    target.tvStatus = null;
    target.tvTip = null;
    target.tvPrePage = null;

    // Removing the listeners stops the views from referencing the fragment; tv_lastpage loses
    // whatever listener it has at that point, including one set by doInFirstPage.
    lastPageView.setOnClickListener(null);
    lastPageView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    tipView.setOnClickListener(null);
    tipView = null;
  }
}
