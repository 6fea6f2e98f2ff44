/*
 * Connects OrderListNewActivity's fields to views from its layout and routes six clickable views
 * to onViewClicked. The constructor looks up each view by id and casts it to the field's type. For
 * clickable views it also installs a DebouncingOnClickListener that forwards the clicked view.
 * Those views are kept in fields so unbind can detach their listeners; unbind then nulls every
 * bound field and may be called only once.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.BetterSpinner;

public class OrderListNewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private OrderListNewActivity target;

  /**
   * Each of these six fields keeps one clickable view so unbind can remove its listener. Two of
   * them, for iv_search and iv_more, are held only here, since the activity has no field for those
   * views.
   */
  private View view2131300809;

  private View view2131298313;

  private View view2131300649;

  private View view2131296440;

  private View view2131298580;

  private View view2131298545;

  public OrderListNewActivity_ViewBinding(OrderListNewActivity target) {
    // Uses the window's decor view as the root to search, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderListNewActivity_ViewBinding(final OrderListNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type. A layout change therefore fails here rather than as a later null.
    target.spinnerStatus = Utils.findRequiredViewAsType(source, R.id.spinner_status, "field 'spinnerStatus'", BetterSpinner.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", BetterSpinner.class);
    // tv_month is both a field and a click target, so it is found once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view2131300809 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick forwards the view
    // to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spinnerScreen = Utils.findRequiredViewAsType(source, R.id.spinner_screen, "field 'spinnerScreen'", BetterSpinner.class);
    target.srlHistory = Utils.findRequiredViewAsType(source, R.id.srl_history, "field 'srlHistory'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ic_clear, "field 'icClear' and method 'onViewClicked'");
    target.icClear = Utils.castView(view, R.id.ic_clear, "field 'icClear'", ImageView.class);
    view2131298313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131300649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alertSearch = Utils.findRequiredViewAsType(source, R.id.alert_search, "field 'alertSearch'", LinearLayout.class);
    target.mSearchResultsList = Utils.findRequiredViewAsType(source, R.id.search_results_list, "field 'mSearchResultsList'", RecyclerView.class);
    // iv_search has only a click binding, so the view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view2131298580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    view2131298545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderListNewActivity target = this.target;
    // A second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's null checks, such as the one in stopRefresh, see that
    // the views are gone.
    target.spinnerStatus = null;
    target.spinnerType = null;
    target.tvMonth = null;
    target.spinnerScreen = null;
    target.srlHistory = null;
    target.etSearch = null;
    target.icClear = null;
    target.tvCancel = null;
    target.rlTitlebar = null;
    target.back = null;
    target.alertSearch = null;
    target.mSearchResultsList = null;

    // Removing the listeners stops these views from calling back into the released activity.
    view2131300809.setOnClickListener(null);
    view2131300809 = null;
    view2131298313.setOnClickListener(null);
    view2131298313 = null;
    view2131300649.setOnClickListener(null);
    view2131300649 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131298580.setOnClickListener(null);
    view2131298580 = null;
    view2131298545.setOnClickListener(null);
    view2131298545 = null;
  }
}
