/*
 * Wires the views of WorkPlanLowBaseDetailActivity's layout into the activity's fields and hooks
 * three of them to its handler methods, then undoes all of it in unbind. The constructor looks up
 * each view by id in the source view, casting where a typed field is needed, and keeps its own
 * references to the three views that carry listeners so unbind can detach them. unbind may run
 * only once per binding; a second call throws because target is already null.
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

public class WorkPlanLowBaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private WorkPlanLowBaseDetailActivity target;

  /**
   * The three views that get listeners are kept here so unbind can remove exactly those listeners
   * after the activity fields are nulled.
   */
  private View ivMoreView;

  private View gvWarnAddPicView;

  private View tvCommitView;

  /**
   * Binds against the activity window's decor view, so the layout must already be set before this
   * runs or the required lookups fail.
   */
  public WorkPlanLowBaseDetailActivity_ViewBinding(WorkPlanLowBaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkPlanLowBaseDetailActivity_ViewBinding(final WorkPlanLowBaseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing or the view has the wrong type; the
    // quoted text names the field for that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Fetched untyped first so one view object can fill the typed field and also take the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // The debouncing listener keeps a burst of rapid taps from calling onViewClicked repeatedly.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitOnclick();
      }
    });
    target.tvDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.tv_description_title, "field 'tvDescriptionTitle'", TextView.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // No cast is done here, so any view type with this id satisfies the field.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkPlanLowBaseDetailActivity target = this.target;
    // Copied to a local so the check and the clearing act on one value; a repeat call finds null
    // and throws.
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

    // Listeners are removed through the saved references, so these views stop calling back into
    // the activity.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ((AdapterView<?>) gvWarnAddPicView).setOnItemClickListener(null);
    gvWarnAddPicView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
