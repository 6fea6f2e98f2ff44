/*
 * Connects WarnActivity's annotated fields and click handler to views found under a root view, and
 * undoes that on unbind. The constructor assigns each field, and three views (end, start and back)
 * get listeners that forward to OnClicked. Those three views are kept in the view7f fields so that
 * unbind can remove their listeners after clearing every target field.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.teldavia.worker.R;

public class WarnActivity_ViewBinding implements Unbinder {

  private WarnActivity target;

  private View view7f090076;

  private View view7f090077;

  private View view7f090075;

  /**
   * The one-argument form searches the activity's whole window through its decor view.
   */
  public WarnActivity_ViewBinding(WarnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WarnActivity_ViewBinding(final WarnActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing or the view has a different type, so a
    // layout change that drops one of these views fails at bind time.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.pieLevelChart = Utils.findRequiredViewAsType(source, R.id.pieLevelChart, "field 'pieLevelChart'", PieChart.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvCheckedPg = Utils.findRequiredViewAsType(source, R.id.tv_checked_pg, "field 'tvCheckedPg'", TextView.class);
    target.tvUncheckedPg = Utils.findRequiredViewAsType(source, R.id.tv_unchecked_pg, "field 'tvUncheckedPg'", TextView.class);
    target.tvChecked = Utils.findRequiredViewAsType(source, R.id.tv_checked, "field 'tvChecked'", TextView.class);
    target.rlChecked = Utils.findRequiredViewAsType(source, R.id.rl_checked, "field 'rlChecked'", RelativeLayout.class);
    target.tvUnchecked = Utils.findRequiredViewAsType(source, R.id.tv_unchecked, "field 'tvUnchecked'", TextView.class);
    target.rlUnchecked = Utils.findRequiredViewAsType(source, R.id.rl_unchecked, "field 'rlUnchecked'", RelativeLayout.class);
    // This view is needed twice: it is cast into the end field and it also gets the click
    // listener, so it is looked up once and reused.
    view = Utils.findRequiredView(source, R.id.alert_statistics_end, "field 'end' and method 'OnClicked'");
    target.end = Utils.castView(view, R.id.alert_statistics_end, "field 'end'", TextView.class);
    view7f090076 = view;
    // The debouncing listener drops extra taps that come in before the first one has been handled,
    // so one quick double tap opens a single picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_statistics_start, "field 'start' and method 'OnClicked'");
    target.start = Utils.castView(view, R.id.alert_statistics_start, "field 'start'", TextView.class);
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    target.ivNowarn = Utils.findRequiredViewAsType(source, R.id.iv_nowarn, "field 'ivNowarn'", ImageView.class);
    target.rlNowarn = Utils.findRequiredViewAsType(source, R.id.rl_nowarn, "field 'rlNowarn'", RelativeLayout.class);
    target.rlLevelNowarn = Utils.findRequiredViewAsType(source, R.id.rl_level_nowarn, "field 'rlLevelNowarn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.alert_statistics_back, "method 'OnClicked'");
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WarnActivity target = this.target;
    // Unbinding can happen only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieChart = null;
    target.pieLevelChart = null;
    target.progressBar = null;
    target.tvCheckedPg = null;
    target.tvUncheckedPg = null;
    target.tvChecked = null;
    target.rlChecked = null;
    target.tvUnchecked = null;
    target.rlUnchecked = null;
    target.end = null;
    target.start = null;
    target.ivNowarn = null;
    target.rlNowarn = null;
    target.rlLevelNowarn = null;

    // Removing the listeners drops their references to the activity held through target.
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
