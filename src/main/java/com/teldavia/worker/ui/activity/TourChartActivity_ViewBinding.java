/*
 * Binds the activity's fourteen view fields by id: the constructor looks each view up under a
 * source view and assigns it, and unbind() sets them all back to null. The one-argument
 * constructor uses the activity window's decor view as that source. An instance can be unbound
 * once; a second call throws.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.teldavia.worker.R;

public class TourChartActivity_ViewBinding implements Unbinder {
  private TourChartActivity target;

  public TourChartActivity_ViewBinding(TourChartActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TourChartActivity_ViewBinding(TourChartActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given type; the quoted
    // field name goes into the error raised when the view is absent or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.spinnerYear = Utils.findRequiredViewAsType(source, R.id.spinner_year, "field 'spinnerYear'", AppCompatSpinner.class);
    target.spinnerMonth = Utils.findRequiredViewAsType(source, R.id.spinner_month, "field 'spinnerMonth'", AppCompatSpinner.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.rlTrace = Utils.findRequiredViewAsType(source, R.id.rl_trace, "field 'rlTrace'", RelativeLayout.class);
    target.tvCheckedPg = Utils.findRequiredViewAsType(source, R.id.tv_checked_pg, "field 'tvCheckedPg'", TextView.class);
    target.tvUncheckedPg = Utils.findRequiredViewAsType(source, R.id.tv_unchecked_pg, "field 'tvUncheckedPg'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvChecked = Utils.findRequiredViewAsType(source, R.id.tv_checked, "field 'tvChecked'", TextView.class);
    target.rlChecked = Utils.findRequiredViewAsType(source, R.id.rl_checked, "field 'rlChecked'", RelativeLayout.class);
    target.tvUnchecked = Utils.findRequiredViewAsType(source, R.id.tv_unchecked, "field 'tvUnchecked'", TextView.class);
    target.rlUnchecked = Utils.findRequiredViewAsType(source, R.id.rl_unchecked, "field 'rlUnchecked'", RelativeLayout.class);
    target.tvTrack = Utils.findRequiredViewAsType(source, R.id.tv_track, "field 'tvTrack'", TextView.class);
  }

  @Override
  public void unbind() {
    TourChartActivity target = this.target;
    // target is nulled on the first unbind(), so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds its views after unbinding.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.spinnerYear = null;
    target.spinnerMonth = null;
    target.pieChart = null;
    target.rlTrace = null;
    target.tvCheckedPg = null;
    target.tvUncheckedPg = null;
    target.progressBar = null;
    target.tvChecked = null;
    target.rlChecked = null;
    target.tvUnchecked = null;
    target.rlUnchecked = null;
    target.tvTrack = null;
  }
}
