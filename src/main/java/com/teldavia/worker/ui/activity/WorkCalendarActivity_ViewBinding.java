/*
 * Connects a WorkCalendarActivity's view fields to the views in its layout and later releases
 * them. The constructor looks up each id under the given source view and stores the typed view in
 * the matching field of the target. unbind then nulls the same ten fields and drops the target.
 * When a view is added or removed, the constructor and unbind must be changed together.
 */
package com.teldavia.worker.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.CalendarView;
import com.makeramen.roundedimageview.RoundedImageView;

public class WorkCalendarActivity_ViewBinding<T extends WorkCalendarActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WorkCalendarActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails with an exception that names the quoted field when the id is
    // missing from the source view.
    target.civHeadPhoto = Utils.findRequiredViewAsType(source, R.id.civ_head_photo, "field 'civHeadPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tvTime1Go = Utils.findRequiredViewAsType(source, R.id.tv_time1_go, "field 'tvTime1Go'", TextView.class);
    target.llGoWork = Utils.findRequiredViewAsType(source, R.id.ll_go_work, "field 'llGoWork'", LinearLayout.class);
    // vLine is looked up as a plain View, so no type cast is checked for it.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvTime1Off = Utils.findRequiredViewAsType(source, R.id.tv_time1_off, "field 'tvTime1Off'", TextView.class);
    target.llOffWork = Utils.findRequiredViewAsType(source, R.id.ll_off_work, "field 'llOffWork'", LinearLayout.class);
    target.llTimeInfo = Utils.findRequiredViewAsType(source, R.id.ll_time_info, "field 'llTimeInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civHeadPhoto = null;
    target.tvName = null;
    target.tvDate = null;
    target.calendarView = null;
    target.tvTime1Go = null;
    target.llGoWork = null;
    target.vLine = null;
    target.tvTime1Off = null;
    target.llOffWork = null;
    target.llTimeInfo = null;

    this.target = null;
  }
}
