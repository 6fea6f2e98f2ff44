/*
 * Binds WorkPlanWorkDetailActivity's annotated fields to views under a given root, and routes
 * clicks on three views to toLoc, onViewClicked and toWorkdetail through debounced listeners.
 * unbind nulls those fields, detaches the three listeners and clears the target. It must therefore
 * follow construction and may run only once.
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

public class WorkPlanWorkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null value marks the binding as already cleared.
   */
  private WorkPlanWorkDetailActivity target;

  private View ivMoreView;

  private View tvAddView;

  /**
   * ll_title has no activity field, so this reference is the only handle for removing its
   * listener.
   */
  private View llTitleView;

  public WorkPlanWorkDetailActivity_ViewBinding(WorkPlanWorkDetailActivity target) {
    // Looks views up from the window's decor view, which requires the content view to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorkPlanWorkDetailActivity_ViewBinding(final WorkPlanWorkDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // A missing or wrongly typed view makes findRequiredView or castView throw
    // IllegalStateException quoting the field name.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvToDetail = Utils.findRequiredViewAsType(source, R.id.tv_to_detail, "field 'tvToDetail'", TextView.class);
    // ll_to_detail is bound only as a field here, and no click handler is attached to it.
    target.llToDetail = Utils.findRequiredViewAsType(source, R.id.ll_to_detail, "field 'llToDetail'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTransname = Utils.findRequiredViewAsType(source, R.id.tv_transname, "field 'tvTransname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'toLoc'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoc();
      }
    });
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // Looks the view up by id alone with no cast, since only its click is used.
    view = Utils.findRequiredView(source, R.id.ll_title, "method 'toWorkdetail'");
    llTitleView = view;
    // Debouncing drops repeat taps until the next main-thread pass, so one burst of taps opens one
    // detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWorkdetail();
      }
    });
  }

  @Override
  public void unbind() {
    WorkPlanWorkDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.ivMore = null;
    target.tvItem = null;
    target.tvToDetail = null;
    target.llToDetail = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvTransname = null;
    target.tvAdd = null;
    target.tvTime1 = null;
    target.tvTitle = null;
    target.tvDetail = null;

    // Listeners are removed after the fields are nulled, through the views kept during
    // construction, so these views no longer reference the activity.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    llTitleView.setOnClickListener(null);
    llTitleView = null;
  }
}
