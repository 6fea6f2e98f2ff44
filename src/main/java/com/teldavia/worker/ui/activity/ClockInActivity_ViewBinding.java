/*
 * Binds the views of a clock-in screen onto the fields of a ClockInActivity and routes clicks on
 * its two clock layouts to that activity's onClockClick and onClockClick2 methods. The constructor
 * does all the lookups at once, and unbind later undoes them. The binding keeps the two clickable
 * views itself, so unbind can detach their listeners after the activity's fields have been nulled.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ClockInActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ClockInActivity target;

  /**
   * Held apart from target.llytClock because unbind clears that field before it removes this
   * view's click listener.
   */
  private View viewLlytClock;

  private View viewLlytClock2;

  /**
   * Uses the window's decor view as the search root, so every id in the window is found; the
   * content view must already be set.
   */
  public ClockInActivity_ViewBinding(ClockInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClockInActivity_ViewBinding(final ClockInActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field if the id is missing
    // or the view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_head_photo, "field 'ivHeadPhoto'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    View view;
    // The description names both the field and the click method, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.llyt_clock, "field 'llytClock' and method 'onClockClick'");
    target.llytClock = Utils.castView(view, R.id.llyt_clock, "field 'llytClock'", LinearLayout.class);
    viewLlytClock = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap fires onClockClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClockClick();
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvCheck1 = Utils.findRequiredViewAsType(source, R.id.tv_check1, "field 'tvCheck1'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCheck2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tvCheck2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_clock2, "field 'llytClock2' and method 'onClockClick2'");
    target.llytClock2 = Utils.castView(view, R.id.llyt_clock2, "field 'llytClock2'", LinearLayout.class);
    viewLlytClock2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClockClick2();
      }
    });
  }

  @Override
  public void unbind() {
    ClockInActivity target = this.target;
    // Only one unbind is allowed; a second call fails here instead of dereferencing the null views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.ivHeadPhoto = null;
    target.tvUserName = null;
    target.tvPosition = null;
    target.llytClock = null;
    target.tvStatus = null;
    target.tvCheck = null;
    target.tvCheck1 = null;
    target.tvDate = null;
    target.tvCheck2 = null;
    target.llytClock2 = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // classes that capture target.
    viewLlytClock.setOnClickListener(null);
    viewLlytClock = null;
    viewLlytClock2.setOnClickListener(null);
    viewLlytClock2 = null;
  }
}
