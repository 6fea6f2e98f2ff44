/*
 * Connects BuildTeamActivity's annotated fields and its click handler to the inflated layout. The
 * constructor assigns the title, add icon, implementers row and member flow layout, and attaches
 * click listeners to the implementers row, back view and log title row; all of them call
 * OnViewClicked. unbind clears the fields and removes the listeners, and it may run only once.
 */
package com.teldavia.worker.ui.activity.neworder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BuildTeamActivity_ViewBinding implements Unbinder {
  private BuildTeamActivity target;

  private View view7f090845;

  private View view7f0900b8;

  private View view7f090576;

  @UiThread
  public BuildTeamActivity_ViewBinding(BuildTeamActivity target) {
    // Searches the whole activity window for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildTeamActivity_ViewBinding(final BuildTeamActivity target, View source) {
    this.target = target;

    View view;
    target.buildTeamTitle = Utils.findRequiredViewAsType(source, R.id.build_team_title, "field 'buildTeamTitle'", TextView.class);
    target.implementersAddIv = Utils.findRequiredViewAsType(source, R.id.implementers_add_iv, "field 'implementersAddIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.implementers, "field 'implementers' and method 'OnViewClicked'");
    // The implementers row is both a field and a click target, so it is looked up once, cast to
    // RelativeLayout for the field, and kept for its listener.
    target.implementers = Utils.castView(view, R.id.implementers, "field 'implementers'", RelativeLayout.class);
    view7f090845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.mTagFlowlayout = Utils.findRequiredViewAsType(source, R.id.build_team_member_flow, "field 'mTagFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnViewClicked'");
    view7f0900b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The log title row is only a click target, so it gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.build_team_title_ll, "method 'OnViewClicked'");
    view7f090576 = view;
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
    BuildTeamActivity target = this.target;
    // A second unbind throws instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buildTeamTitle = null;
    target.implementersAddIv = null;
    target.implementers = null;
    target.mTagFlowlayout = null;

    // Removes each listener so the views no longer reach the activity.
    view7f090845.setOnClickListener(null);
    view7f090845 = null;
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
    view7f090576.setOnClickListener(null);
    view7f090576 = null;
  }
}
