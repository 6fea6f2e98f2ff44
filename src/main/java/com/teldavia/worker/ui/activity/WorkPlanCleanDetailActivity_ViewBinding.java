/*
 * Connects a WorkPlanCleanDetailActivity to its layout in the way Butter Knife does. The
 * constructor finds each required view under a root view, stores it in the activity's field, and
 * attaches listeners that pass clicks on the more icon and commit button, and taps on grid items,
 * to activity methods. unbind() reverses this: it nulls every field, removes the three listeners
 * and marks the binding as cleared. The binding must be built after the activity's content view is
 * set, and unbind() can run only once.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class WorkPlanCleanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value is how unbind() detects a second
   * call.
   */
  private WorkPlanCleanDetailActivity target;

  /**
   * Only the three views that get listeners are kept here, so unbind() can detach those listeners
   * without going through the activity's fields.
   */
  private View ivMoreView;
  private View gvWarnAddPicView;
  private View tvCommitView;

  @UiThread
  public WorkPlanCleanDetailActivity_ViewBinding(WorkPlanCleanDetailActivity target) {
    // Uses the window's decor view as the root so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlanCleanDetailActivity_ViewBinding(final WorkPlanCleanDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // quoted description appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The description names both the field and the click method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // Butter Knife's debouncing listener drops repeat clicks that come in too fast, so a quick
    // double tap does not open the menu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gv_warn_add_pic, "field 'gvWarnAddPic' and method 'onPicItemClick'");
    target.gvWarnAddPic = Utils.castView(view, R.id.gv_warn_add_pic, "field 'gvWarnAddPic'", GridView.class);
    gvWarnAddPicView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onPicItemClick(p0, p1, p2, p3);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commitOnclick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitOnclick();
      }
    });
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkPlanCleanDetailActivity target = this.target;
    // A second unbind() ends up here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the guard above fail on any later call, even if this
    // call throws partway through.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.ivMore = null;
    target.tvItem = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.tvPic = null;
    target.gvWarnAddPic = null;
    target.tvCommit = null;
    target.tvPerson = null;

    // The anonymous listeners capture the final target, so removing them stops these views from
    // holding the activity after unbind.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ((AdapterView<?>) gvWarnAddPicView).setOnItemClickListener(null);
    gvWarnAddPicView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
