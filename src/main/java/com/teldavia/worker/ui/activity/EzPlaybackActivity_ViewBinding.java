/*
 * Binds the remote-playback screen's views to EzPlaybackActivity fields and routes taps on five of
 * them to activity methods, then undoes all of it in unbind. The constructor looks up each view by
 * id under the given root. A missing view, or one of the wrong type, throws an exception whose
 * message names the field. Views that get click handlers are also kept in private fields so unbind
 * can detach their listeners. Each binding can be unbound once; a second unbind throws.
 */
package com.teldavia.worker.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.videogo.widget.CheckTextButton;

public class EzPlaybackActivity_ViewBinding implements Unbinder {
  private EzPlaybackActivity target;

  /**
   * These hold only the views that received click listeners, so unbind can still reach them after
   * the activity's own fields have been nulled.
   */
  private View remotePlaybackPauseBtnView;
  private View fullscreenButtonView;
  private View remotePlaybackAreaView;
  private View ivDateView;
  private View tvSelectDateView;

  public EzPlaybackActivity_ViewBinding(EzPlaybackActivity activity) {
    // The one-argument form searches the window's decor view, so every view in the activity's
    // layout can be found.
    this(activity, activity.getWindow().getDecorView());
  }

  public EzPlaybackActivity_ViewBinding(final EzPlaybackActivity target, View source) {
    this.target = target;

    View view;
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.remote_playback_wnd_sv, "field 'surfaceView'", SurfaceView.class);
    // The view is fetched as a plain View first because the same object is needed twice: castView
    // type-checks it for the field, and the listener is attached to it. The description string
    // appears in the error message if the id is absent.
    view = Utils.findRequiredView(source, R.id.remote_playback_pause_btn, "field 'remotePlaybackPauseBtn' and method 'onRemotePlaybackPauseBtnClicked'");
    target.remotePlaybackPauseBtn = Utils.castView(view, R.id.remote_playback_pause_btn, "field 'remotePlaybackPauseBtn'", ImageButton.class);
    remotePlaybackPauseBtnView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemotePlaybackPauseBtnClicked();
      }
    });
    target.beginTimeTv = Utils.findRequiredViewAsType(source, R.id.begin_time_tv, "field 'beginTimeTv'", TextView.class);
    target.progressSeekbar = Utils.findRequiredViewAsType(source, R.id.progress_seekbar, "field 'progressSeekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.fullscreen_button, "field 'fullscreenButton' and method 'onFullscreenButtonClicked'");
    target.fullscreenButton = Utils.castView(view, R.id.fullscreen_button, "field 'fullscreenButton'", CheckTextButton.class);
    fullscreenButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullscreenButtonClicked();
      }
    });
    target.flowArea = Utils.findRequiredViewAsType(source, R.id.flow_area, "field 'flowArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.remote_playback_area, "field 'remotePlaybackArea' and method 'onRemotePlaybackAreaClicked'");
    target.remotePlaybackArea = Utils.castView(view, R.id.remote_playback_area, "field 'remotePlaybackArea'", RelativeLayout.class);
    remotePlaybackAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemotePlaybackAreaClicked();
      }
    });
    target.rcvPlayback = Utils.findRequiredViewAsType(source, R.id.rcv_playback, "field 'rcvPlayback'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The date icon and the date text trigger different handlers, date and selectDate.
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
  }

  @Override
  public void unbind() {
    EzPlaybackActivity target = this.target;
    // The target is cleared before anything else, so a repeated unbind fails here with a clear
    // message rather than with a null listener view further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.remotePlaybackPauseBtn = null;
    target.beginTimeTv = null;
    target.progressSeekbar = null;
    target.fullscreenButton = null;
    target.flowArea = null;
    target.remotePlaybackArea = null;
    target.rcvPlayback = null;
    target.rlTitle = null;
    target.ivDate = null;
    target.tvSelectDate = null;

    // The anonymous listeners capture the target activity, so removing them stops the views from
    // keeping the activity reachable after unbinding.
    remotePlaybackPauseBtnView.setOnClickListener(null);
    remotePlaybackPauseBtnView = null;
    fullscreenButtonView.setOnClickListener(null);
    fullscreenButtonView = null;
    remotePlaybackAreaView.setOnClickListener(null);
    remotePlaybackAreaView = null;
    ivDateView.setOnClickListener(null);
    ivDateView = null;
    tvSelectDateView.setOnClickListener(null);
    tvSelectDateView = null;
  }
}
