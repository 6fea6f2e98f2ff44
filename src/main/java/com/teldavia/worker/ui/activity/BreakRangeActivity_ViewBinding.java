/*
 * Wires BreakRangeActivity's views by id. It assigns the list, text, image and frame views to the
 * activity's fields, and gives the two safe-measure views debounced click listeners that both call
 * OnClicked with the clicked view. unbind reverses this by nulling the fields and detaching the
 * listeners; the two click views are held in fields only so unbind can reach them.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.teldavia.worker.R;

public class BreakRangeActivity_ViewBinding implements Unbinder {
  private BreakRangeActivity target;

  private View breakRangeMakeSafeMeasureView;
  private View breakRangeCatSafeMeasureView;

  @UiThread
  public BreakRangeActivity_ViewBinding(BreakRangeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BreakRangeActivity_ViewBinding(final BreakRangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.breakRangeList = Utils.findRequiredViewAsType(source, R.id.break_range_list, "field 'breakRangeList'", ListView.class);
    // This view is both a field and a click target, so it is fetched once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.break_range_make_safe_measure, "field 'makeSafeMeasure' and method 'OnClicked'");
    target.makeSafeMeasure = Utils.castView(view, R.id.break_range_make_safe_measure, "field 'makeSafeMeasure'", TextView.class);
    breakRangeMakeSafeMeasureView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    target.breakRangeTips = Utils.findRequiredViewAsType(source, R.id.break_range_tips, "field 'breakRangeTips'", TextView.class);
    target.breakRangeTipsIv1 = Utils.findRequiredViewAsType(source, R.id.break_range_tips_iv1, "field 'breakRangeTipsIv1'", ImageView.class);
    target.breakRangeTipsIv2 = Utils.findRequiredViewAsType(source, R.id.break_range_tips_iv2, "field 'breakRangeTipsIv2'", ImageView.class);
    target.breakRangeTipsIv3 = Utils.findRequiredViewAsType(source, R.id.break_range_tips_iv3, "field 'breakRangeTipsIv3'", ImageView.class);
    target.breakRangeTipsFl = Utils.findRequiredViewAsType(source, R.id.break_range_tips_fl, "field 'breakRangeTipsFl'", FrameLayout.class);
    // Only a click target: no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.break_range_cat_safe_measure, "method 'OnClicked'");
    breakRangeCatSafeMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BreakRangeActivity target = this.target;
    // A second unbind throws because the first one sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.breakRangeList = null;
    target.makeSafeMeasure = null;
    target.breakRangeTips = null;
    target.breakRangeTipsIv1 = null;
    target.breakRangeTipsIv2 = null;
    target.breakRangeTipsIv3 = null;
    target.breakRangeTipsFl = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // captured target.
    breakRangeMakeSafeMeasureView.setOnClickListener(null);
    breakRangeMakeSafeMeasureView = null;
    breakRangeCatSafeMeasureView.setOnClickListener(null);
    breakRangeCatSafeMeasureView = null;
  }
}
