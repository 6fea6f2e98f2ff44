/*
 * Binds the views of the activity's detail layout to its fields and routes three user events to
 * its handlers: taps on the more icon and the commit text, and item taps in the picture grid. The
 * constructor looks each view up by id under a source view, casting it where the field has a
 * specific type; ButterKnife's Utils throws if a required view is missing or has the wrong type.
 * The three views that get listeners are also kept in fields so that unbind can detach those
 * listeners later. unbind may succeed only once, because it clears target first and a second call
 * throws.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class WorkPlanOtherDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards marks this binding as already cleared.
   */
  private WorkPlanOtherDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View ivMoreView;

  private View gvWarnAddPicView;

  private View tvCommitView;

  public WorkPlanOtherDetailActivity_ViewBinding(WorkPlanOtherDetailActivity target) {
    // Searches the whole window through its decor view, so the activity's content layout must
    // already be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public WorkPlanOtherDetailActivity_ViewBinding(final WorkPlanOtherDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The description names both the field and the handler method so that a failed lookup reports
    // both.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once.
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
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // Bound as a plain View, so no cast or type check happens for it.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkPlanOtherDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above.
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
    target.tvBeizhu = null;
    target.etBeizhu = null;
    target.tvDes = null;
    target.vLine = null;
    target.tvPerson = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ((AdapterView<?>) gvWarnAddPicView).setOnItemClickListener(null);
    gvWarnAddPicView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
