/*
 * Butter Knife binding for TourActivity1. The constructor fills eight view fields in the activity
 * and wires two click targets through debouncing listeners: the commit text calls
 * onTvCommitClicked and the location icon calls onIvLocClicked. Each clickable view is kept in its
 * own field so unbind can remove its listener after clearing the view fields. Binding and
 * unbinding must pair one to one, because a repeated unbind throws IllegalStateException.
 */
package com.teldavia.worker.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class TourActivity1_ViewBinding<T extends TourActivity1> implements Unbinder {
  protected T target;

  private View view2131297260;

  private View view2131296622;

  @UiThread
  public TourActivity1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The commit view is found once and serves both the tvCommit field and its click handler. The
    // message names both, so a missing id reports which member needed it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onTvCommitClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297260 = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // posted through, so a fast double tap calls onTvCommitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCommitClicked();
      }
    });
    target.tvTransname = Utils.findRequiredViewAsType(source, R.id.tv_transname, "field 'tvTransname'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLoc = Utils.findRequiredViewAsType(source, R.id.tv_loc, "field 'tvLoc'", TextView.class);
    // Same pattern as the commit view: one lookup feeds the ivLoc field and the location click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_loc, "field 'ivLoc' and method 'onIvLocClicked'");
    target.ivLoc = Utils.castView(view, R.id.iv_loc, "field 'ivLoc'", ImageView.class);
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvLocClicked();
      }
    });
    target.llLoc = Utils.findRequiredViewAsType(source, R.id.ll_loc, "field 'llLoc'", LinearLayout.class);
    target.rcvTour = Utils.findRequiredViewAsType(source, R.id.rcv_tour, "field 'rcvTour'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");




    target.tvCommit = null;
    target.tvTransname = null;
    target.tvPerson = null;
    target.tvTime = null;
    target.tvLoc = null;
    target.ivLoc = null;
    target.llLoc = null;
    target.rcvTour = null;

    // The saved view references let both listeners be removed even though the activity's fields
    // are already null at this point.
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;

    this.target = null;
  }
}
