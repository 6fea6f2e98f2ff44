/*
 * Binds a WorkPlanConstructionDetailActivity to its layout in the way Butter Knife does. The
 * constructor finds every required view under a root view and stores it in the matching activity
 * field. It attaches listeners that pass clicks on the more icon and commit button, and grid item
 * taps, to the activity's handlers. unbind() nulls all those fields, detaches the three listeners
 * and marks the binding as cleared, so it must run at most once.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class WorkPlanConstructionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind(), which uses a null value to reject a repeat call.
   */
  private WorkPlanConstructionDetailActivity target;

  /**
   * These three views are held because unbind() must remove their listeners; the other views live
   * only in the activity's fields.
   */
  private View ivMoreView;
  private View gvWarnAddPicView;
  private View tvCommitView;

  @UiThread
  public WorkPlanConstructionDetailActivity_ViewBinding(
      WorkPlanConstructionDetailActivity target) {
    // Without an explicit root, the activity window's decor view is searched, which covers the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlanConstructionDetailActivity_ViewBinding(
      final WorkPlanConstructionDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is not found or the view is not of the given class,
    // naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The description mentions the field and the click method because a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // The debouncing listener ignores extra clicks that come in too fast, so showDialog is not
    // triggered twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTrans = Utils.findRequiredViewAsType(source, R.id.tv_trans, "field 'tvTrans'", TextView.class);
    target.tvTransCount = Utils.findRequiredViewAsType(source, R.id.tv_trans_count, "field 'tvTransCount'", TextView.class);
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_pic_title, "field 'tvPicTitle'", TextView.class);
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
    // Repeated fast taps on commit are filtered here, so one tap does not start two compressions
    // and uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitOnclick();
      }
    });
    // These views get no listeners; the activity only shows, hides or reads them.
    target.tvDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.tv_description_title, "field 'tvDescriptionTitle'", TextView.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // vLine is a plain View field, so the uncast lookup is enough.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkPlanConstructionDetailActivity target = this.target;
    // unbind() cannot be called twice: the first call leaves target null and the second throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.ivMore = null;
    target.tvItem = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvTrans = null;
    target.tvTransCount = null;
    target.tvDetailTitle = null;
    target.tvDetail = null;
    target.tvPicTitle = null;
    target.gvWarnAddPic = null;
    target.tvCommit = null;
    target.tvDescriptionTitle = null;
    target.etDescription = null;
    target.tvDes = null;
    target.vLine = null;
    target.tvPerson = null;

    // The listeners hold the final target, so detaching them keeps these views from referencing
    // the activity after unbind.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ((AdapterView<?>) gvWarnAddPicView).setOnItemClickListener(null);
    gvWarnAddPicView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
