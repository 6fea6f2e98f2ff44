/*
 * Wires BatteryFragment's battery image to its layout on top of the base day-check binding. The
 * constructor lets the parent bind first, then looks up the required view, stores it in the
 * fragment and routes debounced clicks to onImageClick. unbind undoes this on this level and then
 * defers to the parent's unbind.
 */
package com.teldavia.worker.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class BatteryFragment_ViewBinding extends DayCheckBaseFragment_ViewBinding {
  private BatteryFragment target;

  private View view7f0908ac;

  public BatteryFragment_ViewBinding(final BatteryFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_battery, "field 'ivBattery' and method 'onImageClick'");
    target.ivBattery = Utils.castView(view, R.id.iv_battery, "field 'ivBattery'", ImageView.class);
    view7f0908ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    BatteryFragment target = this.target;
    // A second unbind call fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBattery = null;

    view7f0908ac.setOnClickListener(null);
    view7f0908ac = null;

    super.unbind();
  }
}
