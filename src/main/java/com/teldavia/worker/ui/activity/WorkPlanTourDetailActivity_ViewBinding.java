/*
 * Wires WorkPlanTourDetailActivity to its layout. The constructor looks up each required view
 * under a root, stores it in the activity's fields and attaches debounced click handlers to two of
 * those views, and unbind reverses that work. The constructor must run before the activity reads
 * those fields. unbind may run only once, and after it the fields are null.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class WorkPlanTourDetailActivity_ViewBinding implements Unbinder {
  private WorkPlanTourDetailActivity target;

  /**
   * Held separately because unbind nulls the activity's fields first and still needs this view to
   * detach its listener.
   */
  private View ivMoreView;

  private View llToDetailView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must exist somewhere in the
   * activity's content.
   */
  public WorkPlanTourDetailActivity_ViewBinding(WorkPlanTourDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkPlanTourDetailActivity_ViewBinding(final WorkPlanTourDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // absent, so a layout without iv_more fails here rather than later.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // The debouncing listener drops further clicks until the next main-thread pass, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_detail, "field 'llTodetail' and method 'toTourdetail'");
    target.llTodetail = Utils.castView(view, R.id.ll_to_detail, "field 'llTodetail'", LinearLayout.class);
    llToDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTourdetail();
      }
    });
  }

  @Override
  public void unbind() {
    WorkPlanTourDetailActivity target = this.target;
    // A second unbind call ends here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMore = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvItem = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.tvPerson = null;
    target.llTodetail = null;

    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    llToDetailView.setOnClickListener(null);
    llToDetailView = null;
  }
}
