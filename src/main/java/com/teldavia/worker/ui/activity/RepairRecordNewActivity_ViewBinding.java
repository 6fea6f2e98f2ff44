/*
 * Connects RepairRecordNewActivity's annotated fields and click handlers to views taken from a
 * layout tree. The constructor looks up each view by id, casts it to the field's type and stores
 * it on the target. Each of the four clickable views gets a DebouncingOnClickListener that
 * forwards to onViewClicked or chooseMonth. unbind reverses this by clearing the target's view
 * fields and removing those listeners.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.BetterSpinner;

public class RepairRecordNewActivity_ViewBinding implements Unbinder {
  private RepairRecordNewActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields have been cleared.
   */
  private View ivClearView;

  private View tvCancelView;

  private View ivSearchLlView;

  private View tvMonthView;

  public RepairRecordNewActivity_ViewBinding(RepairRecordNewActivity target) {
    // Binding against the window's decor view covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RepairRecordNewActivity_ViewBinding(final RepairRecordNewActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when a view is missing or has the wrong type, and the quoted text
    // names the field and method in that error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so one tap
    // triggers one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSearchBar = Utils.findRequiredViewAsType(source, R.id.ll_search_bar, "field 'llSearchBar'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_ll, "field 'ivSearchLl' and method 'onViewClicked'");
    target.ivSearchLl = Utils.castView(view, R.id.iv_search_ll, "field 'ivSearchLl'", LinearLayout.class);
    ivSearchLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSearchResultsList = Utils.findRequiredViewAsType(source, R.id.search_results_list, "field 'mSearchResultsList'", RecyclerView.class);
    target.spinnerStatus = Utils.findRequiredViewAsType(source, R.id.spinner_status, "field 'spinnerStatus'", BetterSpinner.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", BetterSpinner.class);
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'chooseMonth'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chooseMonth();
      }
    });
    target.srlHistory = Utils.findRequiredViewAsType(source, R.id.srl_history, "field 'srlHistory'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RepairRecordNewActivity target = this.target;
    // A second unbind finds target null and throws, so the bindings are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, which is why stopRefresh checks
    // srlHistory before using it.
    target.etSearch = null;
    target.ivClear = null;
    target.tvCancel = null;
    target.llSearchBar = null;
    target.ivSearch = null;
    target.ivSearchLl = null;
    target.mSearchResultsList = null;
    target.spinnerStatus = null;
    target.spinnerType = null;
    target.tvMonth = null;
    target.srlHistory = null;

    // The listeners are removed so the views no longer hold handlers that point back at the
    // activity.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivSearchLlView.setOnClickListener(null);
    ivSearchLlView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
  }
}
