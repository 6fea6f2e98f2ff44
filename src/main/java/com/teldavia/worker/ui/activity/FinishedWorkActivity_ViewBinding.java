/*
 * Looks up the tab strip, view pager and close text view, and assigns them to FinishedWorkActivity
 * fields. No click listeners are set here, because the activity attaches its own in bindListener.
 * unbind nulls the three fields and throws if it is called a second time.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldavia.worker.R;

public class FinishedWorkActivity_ViewBinding implements Unbinder {
  private FinishedWorkActivity target;

  public FinishedWorkActivity_ViewBinding(FinishedWorkActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public FinishedWorkActivity_ViewBinding(FinishedWorkActivity target, View source) {
    this.target = target;

    target.stlFinishedWork = Utils.findRequiredViewAsType(source, R.id.stl_finished_work, "field 'stlFinishedWork'", SlidingTabLayout.class);
    target.vpFinishedWork = Utils.findRequiredViewAsType(source, R.id.vp_finished_work, "field 'vpFinishedWork'", ViewPager.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
  }

  @Override
  public void unbind() {
    FinishedWorkActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlFinishedWork = null;
    target.vpFinishedWork = null;
    target.tvFinish = null;
  }
}
