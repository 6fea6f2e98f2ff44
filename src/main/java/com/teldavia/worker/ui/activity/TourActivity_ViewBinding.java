/*
 * Wires TourActivity's layout to its fields and click handlers with ButterKnife's Utils helpers.
 * The constructor looks up each view id in the source view, stores typed references on the target
 * and attaches debounced click listeners. unbind later nulls those references and detaches the
 * listeners. Each clickable view is kept in its own private field so unbind can still reach it
 * after clearing the target's fields, and unbind may run only once per binding instance.
 */
package com.teldavia.worker.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

/**
 * T lets a subclass of TourActivity be bound by the same code, since every assignment goes
 * straight to the target's fields.
 */
public class TourActivity_ViewBinding<T extends TourActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Each ClickView field keeps the view whose click listener this class installed, so unbind can
   * remove the listener without relying on the target's field, which it nulls first.
   */
  private View commitClickView;

  private View gaoyaClickView;

  private View zhiliuClickView;

  private View bianyaClickView;

  private View diyaClickView;

  private View anquanClickView;

  private View conclusionClickView;

  private View locClickView;

  /**
   * Must run on the UI thread; every lookup is required, so a layout lacking any of these ids
   * makes the lookup throw, with the quoted description naming the field and method in the
   * message.
   */
  @UiThread
  public TourActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The same view serves as the tvCommit field and as a click source, so it is found once and
    // then cast instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap on commit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Commit calls the no-argument onViewClicked, while the six row layouts below call the
        // overload taking the clicked view, letting the target tell them apart by id.
        target.onViewClicked();
      }
    });
    // Display-only views get no listener, so they are looked up and typed in one step.
    target.tvTransname = Utils.findRequiredViewAsType(source, R.id.tv_transname, "field 'tvTransname'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivGaoya = Utils.findRequiredViewAsType(source, R.id.iv_gaoya, "field 'ivGaoya'", ImageView.class);
    target.rcvGaoya = Utils.findRequiredViewAsType(source, R.id.rcv_gaoya, "field 'rcvGaoya'", RecyclerView.class);
    target.ivZhiliu = Utils.findRequiredViewAsType(source, R.id.iv_zhiliu, "field 'ivZhiliu'", ImageView.class);
    target.rcvZhiliu = Utils.findRequiredViewAsType(source, R.id.rcv_zhiliu, "field 'rcvZhiliu'", RecyclerView.class);
    target.ivBianya = Utils.findRequiredViewAsType(source, R.id.iv_bianya, "field 'ivBianya'", ImageView.class);
    target.rcvBianya = Utils.findRequiredViewAsType(source, R.id.rcv_bianya, "field 'rcvBianya'", RecyclerView.class);
    target.ivDiya = Utils.findRequiredViewAsType(source, R.id.iv_diya, "field 'ivDiya'", ImageView.class);
    target.rcvDiya = Utils.findRequiredViewAsType(source, R.id.rcv_diya, "field 'rcvDiya'", RecyclerView.class);
    target.ivAnquan = Utils.findRequiredViewAsType(source, R.id.iv_anquan, "field 'ivAnquan'", ImageView.class);
    target.rcvAnquan = Utils.findRequiredViewAsType(source, R.id.rcv_anquan, "field 'rcvAnquan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_gaoya, "field 'llGaoya' and method 'onViewClicked'");
    target.llGaoya = Utils.castView(view, R.id.ll_gaoya, "field 'llGaoya'", LinearLayout.class);
    gaoyaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClicked(View) receives ll_gaoya here and the matching
        // layout in each block below.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhiliu, "field 'llZhiliu' and method 'onViewClicked'");
    target.llZhiliu = Utils.castView(view, R.id.ll_zhiliu, "field 'llZhiliu'", LinearLayout.class);
    zhiliuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bianya, "field 'llBianya' and method 'onViewClicked'");
    target.llBianya = Utils.castView(view, R.id.ll_bianya, "field 'llBianya'", LinearLayout.class);
    bianyaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diya, "field 'llDiya' and method 'onViewClicked'");
    target.llDiya = Utils.castView(view, R.id.ll_diya, "field 'llDiya'", LinearLayout.class);
    diyaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_anquan, "field 'llAnquan' and method 'onViewClicked'");
    target.llAnquan = Utils.castView(view, R.id.ll_anquan, "field 'llAnquan'", LinearLayout.class);
    anquanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conclusion, "field 'llConclusion' and method 'onViewClicked'");
    target.llConclusion = Utils.castView(view, R.id.ll_conclusion, "field 'llConclusion'", LinearLayout.class);
    conclusionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etConclusion = Utils.findRequiredViewAsType(source, R.id.et_conclusion, "field 'etConclusion'", EditText.class);
    target.tvConclusion = Utils.findRequiredViewAsType(source, R.id.tv_conclusion, "field 'tvConclusion'", TextView.class);
    target.toGo = Utils.findRequiredViewAsType(source, R.id.tv_togo, "field 'toGo'", TextView.class);
    // Unlike the other rows, ll_loc routes its clicks to toLoc rather than onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_loc, "field 'llLoc' and method 'toLoc'");
    target.llLoc = Utils.castView(view, R.id.ll_loc, "field 'llLoc'", LinearLayout.class);
    locClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoc();
      }
    });
    target.tvLoc = Utils.findRequiredViewAsType(source, R.id.tv_loc, "field 'tvLoc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields drops its references to the view tree once the layout is
    // gone.
    target.tvCommit = null;
    target.tvTransname = null;
    target.tvPerson = null;
    target.tvTime = null;
    target.ivGaoya = null;
    target.rcvGaoya = null;
    target.ivZhiliu = null;
    target.rcvZhiliu = null;
    target.ivBianya = null;
    target.rcvBianya = null;
    target.ivDiya = null;
    target.rcvDiya = null;
    target.ivAnquan = null;
    target.rcvAnquan = null;
    target.llGaoya = null;
    target.llZhiliu = null;
    target.llBianya = null;
    target.llDiya = null;
    target.llAnquan = null;
    target.llConclusion = null;
    target.etConclusion = null;
    target.tvConclusion = null;
    target.toGo = null;
    target.llLoc = null;
    target.tvLoc = null;

    // Each anonymous listener captures the final target, so leaving it attached would keep the
    // activity reachable through the view; listeners are removed before the stored views are
    // dropped.
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    gaoyaClickView.setOnClickListener(null);
    gaoyaClickView = null;
    zhiliuClickView.setOnClickListener(null);
    zhiliuClickView = null;
    bianyaClickView.setOnClickListener(null);
    bianyaClickView = null;
    diyaClickView.setOnClickListener(null);
    diyaClickView = null;
    anquanClickView.setOnClickListener(null);
    anquanClickView = null;
    conclusionClickView.setOnClickListener(null);
    conclusionClickView = null;
    locClickView.setOnClickListener(null);
    locClickView = null;

    // Cleared last so the null check at the top detects any later call.
    this.target = null;
  }
}
