/*
 * Finds WelcomeTourActivity's views by ID and stores them in its fields, and wires clicks on the
 * begin text view to toTour. The clicked view is also kept in its own field, so unbind can detach
 * the listener after clearing the activity's fields. A second unbind throws because the target is
 * cleared on the first.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class WelcomeTourActivity_ViewBinding implements Unbinder {
  private WelcomeTourActivity target;

  /**
   * Kept only so unbind can remove the click listener installed in the constructor.
   */
  private View tvBeginView;

  public WelcomeTourActivity_ViewBinding(WelcomeTourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeTourActivity_ViewBinding(final WelcomeTourActivity target, View source) {
    this.target = target;

    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTransname = Utils.findRequiredViewAsType(source, R.id.tv_transname, "field 'tvTransname'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Looked up as a plain View first, so the same reference can be cast for the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_begin, "field 'tvBegin' and method 'toTour'");
    target.tvBegin = Utils.castView(view, R.id.tv_begin, "field 'tvBegin'", TextView.class);
    tvBeginView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after the last one, so a quick
    // double tap calls toTour, and so updatePatrol, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTour();
      }
    });
    target.rcyWarnList = Utils.findRequiredViewAsType(source, R.id.rcy_warn_list, "field 'rcyWarnList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WelcomeTourActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvTransname = null;
    target.tvDate = null;
    target.tvBegin = null;
    target.rcyWarnList = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvBeginView.setOnClickListener(null);
    tvBeginView = null;
  }
}
