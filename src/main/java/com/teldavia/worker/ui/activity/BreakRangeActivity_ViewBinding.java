package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class BreakRangeActivity_ViewBinding implements Unbinder {
  private BreakRangeActivity target;

  private View view2131301399;
  private View view2131301405;

  public BreakRangeActivity_ViewBinding(BreakRangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BreakRangeActivity_ViewBinding(final BreakRangeActivity target, View source) {
    this.target = target;

    View view;
    target.breakRangeList = Utils.findRequiredViewAsType(source, R.id.break_range_list, "field 'breakRangeList'", ListView.class);
    target.makeSafeMeasure = Utils.findRequiredViewAsType(source, R.id.break_range_make_safe_measure, "field 'makeSafeMeasure'", TextView.class);
    target.breakRangeTips = Utils.findRequiredViewAsType(source, R.id.break_range_tips, "field 'breakRangeTips'", TextView.class);
    target.breakRangeTipsIv1 = Utils.findRequiredViewAsType(source, R.id.break_range_tips_iv1, "field 'breakRangeTipsIv1'", ImageView.class);
    target.breakRangeTipsIv2 = Utils.findRequiredViewAsType(source, R.id.break_range_tips_iv2, "field 'breakRangeTipsIv2'", ImageView.class);
    target.breakRangeTipsIv3 = Utils.findRequiredViewAsType(source, R.id.break_range_tips_iv3, "field 'breakRangeTipsIv3'", ImageView.class);
    target.breakRangeTipsFl = Utils.findRequiredViewAsType(source, R.id.break_range_tips_fl, "field 'breakRangeTipsFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.break_range_make_safe_measure, "method 'OnClicked'");
    view2131301399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.break_range_cat_safe_measure, "method 'OnClicked'");
    view2131301405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BreakRangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.breakRangeList = null;
    target.makeSafeMeasure = null;
    target.breakRangeTips = null;
    target.breakRangeTipsIv1 = null;
    target.breakRangeTipsIv2 = null;
    target.breakRangeTipsIv3 = null;
    target.breakRangeTipsFl = null;

    view2131301399.setOnClickListener(null);
    view2131301399 = null;
    view2131301405.setOnClickListener(null);
    view2131301405 = null;
  }
}
