/*
 * Looks up the views of a ClockInAndOutActivity by id, stores them in the activity's fields, and
 * wires the two clock layouts to onViewClicked and the handover text to toHandover through
 * debounced click listeners. The constructor does every lookup at once. unbind reverses it by
 * nulling every field and removing the three listeners. It may run only once per binding, because
 * a second call finds target already null and throws.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.BetterSpinner;
import com.makeramen.roundedimageview.RoundedImageView;

public class ClockInAndOutActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means this binding has already been
   * unbound.
   */
  private ClockInAndOutActivity target;

  /**
   * Keeps the raw clock view so unbind can still remove its listener after the activity's field
   * has been nulled; the two fields below serve the same purpose.
   */
  private View llytClockView;

  private View llytClock2View;

  private View tvHandoverView;

  @UiThread
  public ClockInAndOutActivity_ViewBinding(ClockInAndOutActivity target) {
    // Uses the window's decor view as the search root, so any id in the whole activity layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInAndOutActivity_ViewBinding(final ClockInAndOutActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the id is absent or the view has another type,
    // so a layout change surfaces here rather than as a later null.
    target.ivHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_head_photo, "field 'ivHeadPhoto'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.bsPerson = Utils.findRequiredViewAsType(source, R.id.bs_person, "field 'bsPerson'", BetterSpinner.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.tvCheck1 = Utils.findRequiredViewAsType(source, R.id.tv_check1, "field 'tvCheck1'", TextView.class);
    // The description names both the field and the click method, so a lookup failure reports both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.llyt_clock, "field 'llytClock' and method 'onViewClicked'");
    target.llytClock = Utils.castView(view, R.id.llyt_clock, "field 'llytClock'", LinearLayout.class);
    llytClockView = view;
    // Debouncing drops repeated clicks that arrive in quick succession, so one tap does not
    // trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clock layouts call the same handler; the clicked view passed in is the only thing
        // that tells them apart.
        target.onViewClicked(p0);
      }
    });
    target.tvCheck2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tvCheck2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_clock2, "field 'llytClock2' and method 'onViewClicked'");
    target.llytClock2 = Utils.castView(view, R.id.llyt_clock2, "field 'llytClock2'", LinearLayout.class);
    llytClock2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_handover, "field 'tvHandover' and method 'toHandover'");
    target.tvHandover = Utils.castView(view, R.id.tv_handover, "field 'tvHandover'", TextView.class);
    tvHandoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handover handler takes no arguments, so the clicked view is not forwarded.
        target.toHandover();
      }
    });
    target.rcvTimeRecord = Utils.findRequiredViewAsType(source, R.id.rcv_time_record, "field 'rcvTimeRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInAndOutActivity target = this.target;
    // A second unbind is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadPhoto = null;
    target.tvUserName = null;
    target.tvPosition = null;
    target.tvDate = null;
    target.bsPerson = null;
    target.textView4 = null;
    target.tvCheck1 = null;
    target.llytClock = null;
    target.tvCheck2 = null;
    target.llytClock2 = null;
    target.tvHandover = null;
    target.rcvTimeRecord = null;

    // The anonymous listeners hold the activity, so they are removed to drop those references
    // along with the views.
    llytClockView.setOnClickListener(null);
    llytClockView = null;
    llytClock2View.setOnClickListener(null);
    llytClock2View = null;
    tvHandoverView.setOnClickListener(null);
    tvHandoverView = null;
  }
}
