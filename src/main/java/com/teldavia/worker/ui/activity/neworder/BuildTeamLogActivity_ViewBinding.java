/*
 * Connects BuildTeamLogActivity's flow layout field and back click to the inflated layout,
 * searching the whole window when built from the activity alone. unbind clears the field and the
 * back view's listener, and it throws if the bindings are already cleared.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BuildTeamLogActivity_ViewBinding implements Unbinder {
  private BuildTeamLogActivity target;

  private View view7f0900b8;

  @UiThread
  public BuildTeamLogActivity_ViewBinding(BuildTeamLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildTeamLogActivity_ViewBinding(final BuildTeamLogActivity target, View source) {
    this.target = target;

    View view;
    target.mTagFlowlayout = Utils.findRequiredViewAsType(source, R.id.build_team_log_flow, "field 'mTagFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    view7f0900b8 = view;
    // Repeated quick taps on back are debounced before they reach OnViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildTeamLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagFlowlayout = null;

    // Removing the listener keeps the back view from holding onto the activity.
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
  }
}
