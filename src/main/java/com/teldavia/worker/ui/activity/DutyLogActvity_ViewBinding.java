/*
 * Binds the duty log screen's views to fields of a DutyLogActvity and wires two click handlers,
 * then clears them again on unbind. The constructor looks up each view by id in the given root and
 * assigns it to the target, throwing if any view is absent or has the wrong type. unbind nulls
 * those fields, detaches the listeners and forgets the target, so it can succeed only once after
 * construction.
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

/**
 * 值班日志
 */
public class DutyLogActvity_ViewBinding<T extends DutyLogActvity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still detach the click listener, because unbind nulls target.ivDate before
   * it removes the listeners.
   */
  private View ivDateView;

  private View tvSelectDateView;

  @UiThread
  public DutyLogActvity_ViewBinding(final T target, View source) {
    this.target = target;

    target.stlDutyLog = Utils.findRequiredViewAsType(source, R.id.stl_duty_log, "field 'stlDutyLog'", SlidingTabLayout.class);
    target.vpDutyLog = Utils.findRequiredViewAsType(source, R.id.vp_duty_log, "field 'vpDutyLog'", ViewPager.class);
    target.ivList = Utils.findRequiredViewAsType(source, R.id.iv_list, "field 'ivList'", ImageView.class);
    View view;
    // The description names both the field and the click method, so the error for a missing view
    // mentions both uses.
    view = Utils.findRequiredView(source, R.id.iv_date, "field 'ivDate' and method 'date'");
    target.ivDate = Utils.castView(view, R.id.iv_date, "field 'ivDate'", ImageView.class);
    ivDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'selectDate'");
    target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    tvSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stlDutyLog = null;
    target.vpDutyLog = null;
    target.ivList = null;
    target.ivDate = null;
    target.tvSelectDate = null;
    target.rlTitle = null;

    ivDateView.setOnClickListener(null);
    ivDateView = null;
    tvSelectDateView.setOnClickListener(null);
    tvSelectDateView = null;

    this.target = null;
  }
}
