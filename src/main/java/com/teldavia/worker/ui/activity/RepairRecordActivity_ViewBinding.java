/*
 * Connects RepairRecordActivity's view fields and handlers to the views under a root view. The
 * constructor finds each required view, casts it to the field's type and stores it in the
 * activity. It also attaches listeners that forward search-text changes and the clear, cancel,
 * month and search-icon clicks to the activity's methods. unbind undoes this only once: it nulls
 * the fields and removes every listener it attached, and a second call throws
 * IllegalStateException.
 */
package com.teldavia.worker.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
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

public class RepairRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private RepairRecordActivity target;

  /**
   * Views that received listeners are kept so unbind can detach them. etSearchWatcher is kept
   * because removing a text watcher needs the same instance.
   */
  private View etSearchView;
  private TextWatcher etSearchWatcher;
  private View icClearView;
  private View tvCancelView;
  private View tvMonthView;
  private View ivSearchView;

  public RepairRecordActivity_ViewBinding(RepairRecordActivity target) {
    // Uses the window's decor view as the root, so each lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RepairRecordActivity_ViewBinding(final RepairRecordActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method bound here and appears in the error raised when
    // the view is absent from the layout.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'afterTextChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // Only the after-change callback forwards to the activity; the other two callbacks are left
    // empty.
    etSearchWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etSearchWatcher);
    view = Utils.findRequiredView(source, R.id.ic_clear, "field 'icClear' and method 'onClearClicked'");
    target.icClear = Utils.castView(view, R.id.ic_clear, "field 'icClear'", ImageView.class);
    icClearView = view;
    // The debouncing click listener drops extra clicks delivered in quick succession, so one tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Cancel and the search icon both call onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
    target.alertSearch = Utils.findRequiredViewAsType(source, R.id.alert_search, "field 'alertSearch'", LinearLayout.class);
    target.mSearchResultsList = Utils.findRequiredViewAsType(source, R.id.search_results_list, "field 'mSearchResultsList'", RecyclerView.class);
    target.spinnerStatus = Utils.findRequiredViewAsType(source, R.id.spinner_status, "field 'spinnerStatus'", BetterSpinner.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", BetterSpinner.class);
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'chooseMonth'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseMonth();
      }
    });
    target.srlHistory = Utils.findRequiredViewAsType(source, R.id.srl_history, "field 'srlHistory'", SwipeRefreshLayout.class);
    // The search icon has no field in the activity, only a click handler, so unbind removes its
    // listener but clears no field for it.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairRecordActivity target = this.target;
    // Guards against a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first. Then the listeners are detached, the text watcher by the same
    // instance the constructor added, so later edits and clicks no longer reach the activity.
    target.etSearch = null;
    target.icClear = null;
    target.tvCancel = null;
    target.rlTitlebar = null;
    target.alertSearch = null;
    target.mSearchResultsList = null;
    target.spinnerStatus = null;
    target.spinnerType = null;
    target.tvMonth = null;
    target.srlHistory = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchWatcher);
    etSearchWatcher = null;
    etSearchView = null;
    icClearView.setOnClickListener(null);
    icClearView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
