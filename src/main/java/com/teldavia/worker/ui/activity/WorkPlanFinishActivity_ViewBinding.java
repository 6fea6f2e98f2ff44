/*
 * Connects WorkPlanFinishActivity's annotated fields and click handler to real views. The
 * constructor looks up the description field, the picture grid and the commit button inside a
 * source view and routes commit clicks to onTvCommitClicked. unbind clears those fields and
 * removes the listener.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class WorkPlanFinishActivity_ViewBinding implements Unbinder {
  private WorkPlanFinishActivity target;

  private View view2131231116;

  public WorkPlanFinishActivity_ViewBinding(WorkPlanFinishActivity target) {
    // With no explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WorkPlanFinishActivity_ViewBinding(final WorkPlanFinishActivity target, View source) {
    this.target = target;

    View view;
    // These required lookups throw IllegalStateException, naming the field, when the id is missing
    // or the view has the wrong type.
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.gvWarnAddPic = Utils.findRequiredViewAsType(source, R.id.gv_warn_add_pic, "field 'gvWarnAddPic'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onTvCommitClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // The commit view is kept so unbind can detach its listener.
    view2131231116 = view;
    // Debouncing drops a second click that arrives before the first one's posted reset, so a quick
    // double tap starts only one commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCommitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WorkPlanFinishActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDescription = null;
    target.gvWarnAddPic = null;
    target.tvCommit = null;

    view2131231116.setOnClickListener(null);
    view2131231116 = null;
  }
}
