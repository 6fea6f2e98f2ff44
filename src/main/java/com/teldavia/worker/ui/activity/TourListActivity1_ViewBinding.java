/*
 * Connects a TourListActivity1 to the views in its layout and routes their events back to it. The
 * constructor looks up each required view under the source view and stores typed references in the
 * activity's fields. It also attaches a text watcher to the search box and debounced click
 * listeners to five views, each of which forwards to a handler on the activity. Views that carry
 * listeners are also kept in this object's own fields, so unbind can detach exactly those
 * listeners. unbind clears both the activity's fields and the listeners, and works only once per
 * binding.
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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.BetterSpinner;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class TourListActivity1_ViewBinding implements Unbinder {
  private TourListActivity1 target;

  /**
   * Kept apart from target.etSearch so unbind can still remove the watcher after the activity's
   * field has been nulled.
   */
  private View etSearchView;

  private TextWatcher etSearchTextWatcher;

  private View icClearView;

  private View tvCancelView;

  private View tvMonthView;

  private View ivMoreView;

  private View ivSearchView;

  public TourListActivity1_ViewBinding(TourListActivity1 target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's window hierarchy. Call it only after the content view is set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TourListActivity1_ViewBinding(final TourListActivity1 target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler. It appears only in the
    // exception message thrown when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'afterTextChanged'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // Only afterTextChanged forwards to the activity and the other two callbacks are empty, so the
    // activity sees the final Editable after each edit.
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.ic_clear, "field 'icClear' and method 'onClearClicked'");
    target.icClear = Utils.castView(view, R.id.ic_clear, "field 'icClear'", ImageView.class);
    icClearView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable
    // step it posts after a handled click, so a fast double tap reaches onClearClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // tvCancel and ivSearch both call onViewClicked with the clicked view, so that method must
    // tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only and have no listeners, so unbind just nulls them.
    target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
    target.alertSearch = Utils.findRequiredViewAsType(source, R.id.alert_search, "field 'alertSearch'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rcyTourList = Utils.findRequiredViewAsType(source, R.id.rcy_tour_list, "field 'rcyTourList'", RecyclerView.class);
    target.spinnerSwitch = Utils.findRequiredViewAsType(source, R.id.spinner_switch, "field 'spinnerSwitch'", BetterSpinner.class);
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
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.srlTour = Utils.findRequiredViewAsType(source, R.id.srl_tour, "field 'srlTour'", SwipeRefreshLayout.class);
    target.llyt = Utils.findRequiredViewAsType(source, R.id.llyt, "field 'llyt'", LinearLayout.class);
    target.choose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'choose'", LinearLayout.class);
    // iv_more and iv_search are looked up only for their click handlers; the activity has no field
    // for either of them.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onMoreClicked'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked();
      }
    });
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
    TourListActivity1 target = this.target;
    // A second unbind call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so any later unbind call hits the check above.
    this.target = null;

    // The activity's view fields are nulled first. The listener removal below relies on this
    // object's own saved view references instead.
    target.etSearch = null;
    target.icClear = null;
    target.tvCancel = null;
    target.rlTitlebar = null;
    target.alertSearch = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.rcyTourList = null;
    target.spinnerSwitch = null;
    target.spinnerType = null;
    target.tvMonth = null;
    target.tvEmpty = null;
    target.srlTour = null;
    target.llyt = null;
    target.choose = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearchView = null;
    // Clearing each click listener drops the anonymous listener that captured the activity, so the
    // views no longer reference the activity through it.
    icClearView.setOnClickListener(null);
    icClearView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
