/*
 * Links DaycheckActivity's pager, circle indicator and back image fields to the views with ids
 * vp_check, indicator_check and iv_back, and sets them back to null on unbind. Each lookup is
 * required and typed, so a missing view or a view of another class fails while binding.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.CanotSlidingViewpager;

import me.relex.circleindicator.CircleIndicator;

public class DaycheckActivity_ViewBinding implements Unbinder {
  private DaycheckActivity target;

  public DaycheckActivity_ViewBinding(DaycheckActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public DaycheckActivity_ViewBinding(DaycheckActivity target, View source) {
    this.target = target;

    target.vpCheck = Utils.findRequiredViewAsType(source, R.id.vp_check, "field 'vpCheck'", CanotSlidingViewpager.class);
    target.indicatorCheck = Utils.findRequiredViewAsType(source, R.id.indicator_check, "field 'indicatorCheck'", CircleIndicator.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    DaycheckActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpCheck = null;
    target.indicatorCheck = null;
    target.back = null;
  }
}
