/*
 * Binds the activity's views to their fields by id and attaches click listeners to the play,
 * record and complete buttons, which call togglePlaying, toggleRecording and completeRecording.
 * The three clickable views are kept in fields so unbind can remove their listeners after clearing
 * every view field on the activity.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.HackyViewPager;

public class RecordActivity_ViewBinding implements Unbinder {

  private RecordActivity target;

  private View playClickView;
  private View recordClickView;
  private View completeClickView;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // Without an explicit source, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", HackyViewPager.class);
    target.timerView = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timerView'", TextView.class);
    target.rlytPlay = Utils.findRequiredViewAsType(source, R.id.rlyt_play, "field 'rlytPlay'", RelativeLayout.class);
    View view;
    // The view is looked up once and then cast, because the same view serves both as a field and
    // as a click target.
    view = Utils.findRequiredView(source, R.id.play, "field 'playView' and method 'togglePlaying'");
    target.playView = Utils.castView(view, R.id.play, "field 'playView'", ImageButton.class);
    // Keeping the view lets unbind remove its listener after the activity field has already been
    // set to null.
    playClickView = view;
    // DebouncingOnClickListener runs doClick only for the first click in a rapid series, so one
    // tap cannot toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePlaying();
      }
    });
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.rlytRecord = Utils.findRequiredViewAsType(source, R.id.rlyt_record, "field 'rlytRecord'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.record, "field 'recordView' and method 'toggleRecording'");
    target.recordView = Utils.castView(view, R.id.record, "field 'recordView'", ImageButton.class);
    recordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleRecording();
      }
    });
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.rlytComplete = Utils.findRequiredViewAsType(source, R.id.rlyt_complete, "field 'rlytComplete'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.complete, "field 'CompleteView' and method 'completeRecording'");
    target.CompleteView = Utils.castView(view, R.id.complete, "field 'CompleteView'", ImageButton.class);
    completeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completeRecording();
      }
    });
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing the listeners
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.timerView = null;
    target.rlytPlay = null;
    target.playView = null;
    target.tvPlay = null;
    target.rlytRecord = null;
    target.recordView = null;
    target.tvRecord = null;
    target.rlytComplete = null;
    target.CompleteView = null;
    target.tvComplete = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the detached
    // views no longer reference it.
    playClickView.setOnClickListener(null);
    playClickView = null;
    recordClickView.setOnClickListener(null);
    recordClickView = null;
    completeClickView.setOnClickListener(null);
    completeClickView = null;
  }
}
