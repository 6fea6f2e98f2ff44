/*
 * Binds WorkloadEstimateActivity's view fields and click handlers with ButterKnife's Utils
 * helpers, and undoes both in unbind. The constructor looks up every view under one root view,
 * assigns it to the matching activity field and, for clickable views, attaches a debouncing
 * listener that calls back into the activity. Clickable views are also kept in private fields so
 * that unbind can detach their listeners. unbind is meant to be called once: it nulls the
 * activity's fields, removes the listeners and drops the stored views, and a second call throws
 * IllegalStateException.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class WorkloadEstimateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and a null value is how a
   * second unbind is detected.
   */
  private WorkloadEstimateActivity target;

  /**
   * Each of these holds the same view object that was assigned to the matching activity field,
   * kept only so unbind can remove its click listener.
   */
  private View tvTimeLengthView;
  private View tvPeopleNumView;
  private View tvCarNumView;
  private View tvDynamoNumView;
  private View tvAddItemView;
  private View playButtonView;
  private View recordButtonView;
  private View completeButtonView;
  private View ivRecordView;

  /**
   * Uses the window's decor view as the search root, so every id looked up below must exist
   * somewhere in the activity's view hierarchy.
   */
  public WorkloadEstimateActivity_ViewBinding(WorkloadEstimateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkloadEstimateActivity_ViewBinding(final WorkloadEstimateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not a TextView; the
    // quoted description is used in that error message.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Clickable views are found once and then cast, so the same instance gets both the activity
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_time_length, "field 'tvTimeLength' and method 'onViewClicked'");
    target.tvTimeLength = Utils.castView(view, R.id.tv_time_length, "field 'tvTimeLength'", TextView.class);
    tvTimeLengthView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that onViewClicked, shared by tvTimeLength, tvPeopleNum,
        // tvCarNum and tvDynamoNum, can tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_people_num, "field 'tvPeopleNum' and method 'onViewClicked'");
    target.tvPeopleNum = Utils.castView(view, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    tvPeopleNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_num, "field 'tvCarNum' and method 'onViewClicked'");
    target.tvCarNum = Utils.castView(view, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    tvCarNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dynamo_num, "field 'tvDynamoNum' and method 'onViewClicked'");
    target.tvDynamoNum = Utils.castView(view, R.id.tv_dynamo_num, "field 'tvDynamoNum'", TextView.class);
    tvDynamoNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_item, "field 'tvAddItem' and method 'onAddItemClicked'");
    target.tvAddItem = Utils.castView(view, R.id.tv_add_item, "field 'tvAddItem'", TextView.class);
    tvAddItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the four handlers above, this one receives no view, so onAddItemClicked serves
        // only tvAddItem.
        target.onAddItemClicked();
      }
    });
    target.rvNewItem = Utils.findRequiredViewAsType(source, R.id.rv_new_item, "field 'rvNewItem'", RecyclerView.class);
    target.llytRecord = Utils.findRequiredViewAsType(source, R.id.llyt_record, "field 'llytRecord'", LinearLayout.class);
    target.timerView = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timerView'", TextView.class);
    target.rlytPlay = Utils.findRequiredViewAsType(source, R.id.rlyt_play, "field 'rlytPlay'", RelativeLayout.class);
    // The play, record and complete buttons each go to their own no-argument method, so none of
    // these handlers depends on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.play, "field 'playView' and method 'togglePlaying'");
    target.playView = Utils.castView(view, R.id.play, "field 'playView'", ImageButton.class);
    playButtonView = view;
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
    recordButtonView = view;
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
    completeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completeRecording();
      }
    });
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.llytAudio = Utils.findRequiredViewAsType(source, R.id.llyt_audio, "field 'llytAudio'", LinearLayout.class);
    target.tvConfirmName = Utils.findRequiredViewAsType(source, R.id.tv_confirm_name, "field 'tvConfirmName'", TextView.class);
    // ivRecord is the last clickable view; its listener calls recordPlay, which is separate from
    // the togglePlaying handler on the play button.
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecord' and method 'recordPlay'");
    target.ivRecord = Utils.castView(view, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    ivRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordPlay();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local so that one reference is checked and then cleared; a repeated
    // call finds null and throws instead of clearing twice.
    WorkloadEstimateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds any bound view, so code in the activity
    // that runs after unbind sees null fields.
    target.tvPrice = null;
    target.tvTimeLength = null;
    target.tvPeopleNum = null;
    target.tvCarNum = null;
    target.tvDynamoNum = null;
    target.tvAddItem = null;
    target.rvNewItem = null;
    target.llytRecord = null;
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
    target.llytAudio = null;
    target.tvConfirmName = null;
    target.ivRecord = null;

    // Each anonymous listener captures the activity, so clearing it on the view before dropping
    // the stored reference keeps the views from keeping the activity reachable.
    tvTimeLengthView.setOnClickListener(null);
    tvTimeLengthView = null;
    tvPeopleNumView.setOnClickListener(null);
    tvPeopleNumView = null;
    tvCarNumView.setOnClickListener(null);
    tvCarNumView = null;
    tvDynamoNumView.setOnClickListener(null);
    tvDynamoNumView = null;
    tvAddItemView.setOnClickListener(null);
    tvAddItemView = null;
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    recordButtonView.setOnClickListener(null);
    recordButtonView = null;
    completeButtonView.setOnClickListener(null);
    completeButtonView = null;
    ivRecordView.setOnClickListener(null);
    ivRecordView = null;
  }
}
