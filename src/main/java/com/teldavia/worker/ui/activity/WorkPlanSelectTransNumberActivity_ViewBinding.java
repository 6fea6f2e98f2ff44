/*
 * Connects the number-picker screen's list and commit button to views from its layout and sends
 * commit taps to its handler. unbind clears both fields and detaches the click listener, and it
 * may run once per binding.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class WorkPlanSelectTransNumberActivity_ViewBinding implements Unbinder {
  private WorkPlanSelectTransNumberActivity target;

  private View view2131300675;

  public WorkPlanSelectTransNumberActivity_ViewBinding(
      WorkPlanSelectTransNumberActivity target) {
    // Without a source view, lookups run against the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public WorkPlanSelectTransNumberActivity_ViewBinding(
      final WorkPlanSelectTransNumberActivity target, View source) {
    this.target = target;

    View view;
    target.rcvSelect = Utils.findRequiredViewAsType(source, R.id.rcv_select, "field 'rcvSelect'", RecyclerView.class);
    // A missing commit button in the layout fails here during binding rather than later.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onTvCommitClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131300675 = view;
    // The debouncing listener keeps a quick double tap from committing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCommitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WorkPlanSelectTransNumberActivity target = this.target;
    // Calling unbind again throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvSelect = null;
    target.tvCommit = null;

    view2131300675.setOnClickListener(null);
    view2131300675 = null;
  }
}
