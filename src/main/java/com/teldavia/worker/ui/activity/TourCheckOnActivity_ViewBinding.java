/*
 * ButterKnife binding that looks up the activity's views by id and stores them in its annotated
 * fields. It routes clicks on the time and commit views to onTimeClicked and onCommitClicked.
 * unbind reverses all of this and may run only once.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.BetterSpinner;

public class TourCheckOnActivity_ViewBinding implements Unbinder {
  private TourCheckOnActivity target;

  private View tvTimeView;
  private View tvCommitView;

  public TourCheckOnActivity_ViewBinding(TourCheckOnActivity target) {
    // Uses the window's decor view as the root when searching for the views.
    this(target, target.getWindow().getDecorView());
  }

  public TourCheckOnActivity_ViewBinding(final TourCheckOnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when an id is absent from the layout, so every id bound here must
    // exist in activity_tour_check_on.
    target.rcvAbnormal = Utils.findRequiredViewAsType(source, R.id.rcv_abnormal, "field 'rcvAbnormal'", RecyclerView.class);
    target.tvConclusion = Utils.findRequiredViewAsType(source, R.id.tv_conclusion, "field 'tvConclusion'", TextView.class);
    target.spPerson = Utils.findRequiredViewAsType(source, R.id.sp_person, "field 'spPerson'", BetterSpinner.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onTimeClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so rapid taps
    // do not open two dialogs or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClicked();
      }
    });
    target.gvAddPic = Utils.findRequiredViewAsType(source, R.id.gv_add_pic, "field 'gvAddPic'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onCommitClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TourCheckOnActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rcvAbnormal = null;
    target.tvConclusion = null;
    target.spPerson = null;
    target.tvTime = null;
    target.gvAddPic = null;
    target.tvCommit = null;

    // The clicked views were kept in fields so their listeners can be removed here; otherwise they
    // would still call into the activity.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
