/*
 * Butter Knife binding for OverdutyActivity. The constructor fills the activity's seven view
 * fields from the source view and puts a debouncing click listener on the back icon that calls
 * tofinish. The back icon is looked up once and used both as the ivBack field and as the click
 * target. unbind clears every field and the listener, after which a second call throws.
 */
package com.teldavia.worker.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldavia.worker.R;

public class OverdutyActivity_ViewBinding<T extends OverdutyActivity> implements Unbinder {
  protected T target;

  private View view2131296573;

  @UiThread
  public OverdutyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.stlDutyLog = Utils.findRequiredViewAsType(source, R.id.stl_duty_log, "field 'stlDutyLog'", SlidingTabLayout.class);
    target.vpDutyLog = Utils.findRequiredViewAsType(source, R.id.vp_duty_log, "field 'vpDutyLog'", ViewPager.class);
    target.ivList = Utils.findRequiredViewAsType(source, R.id.iv_list, "field 'ivList'", ImageView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'tofinish'");
    // castView checks the view already found against ImageView and throws with the quoted field
    // name if it is another type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tofinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.stlDutyLog = null;
    target.vpDutyLog = null;
    target.ivList = null;
    target.ivDate = null;
    target.tvSelectDate = null;
    target.rlTitle = null;
    target.ivBack = null;

    // Removing the listener stops clicks that come after unbind from reaching the released
    // activity.
    view2131296573.setOnClickListener(null);
    view2131296573 = null;

    // A null target marks the binding as cleared, which the check at the start of unbind relies
    // on.
    this.target = null;
  }
}
