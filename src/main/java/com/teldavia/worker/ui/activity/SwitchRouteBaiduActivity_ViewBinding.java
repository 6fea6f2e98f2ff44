/*
 * Connects SwitchRouteBaiduActivity's layout views to its fields and sends taps on tv_path and
 * tv_navigation to onViewClicked through debouncing listeners. The map view, the two layouts and
 * the two transit text views are stored on the activity, while the two buttons are looked up only
 * to attach listeners. unbind clears the fields and detaches both listeners, and it throws if
 * called a second time, since the target reference is what marks the binding as live.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.teldavia.worker.R;

public class SwitchRouteBaiduActivity_ViewBinding implements Unbinder {
  private SwitchRouteBaiduActivity target;

  /**
   * Kept so unbind can detach the listeners, since the activity holds no field for these buttons.
   */
  private View view7f0b05c0;

  private View view7f0b05d4;

  public SwitchRouteBaiduActivity_ViewBinding(SwitchRouteBaiduActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwitchRouteBaiduActivity_ViewBinding(final SwitchRouteBaiduActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.tvTransName = Utils.findRequiredViewAsType(source, R.id.tv_trans_name, "field 'tvTransName'", TextView.class);
    target.tvTransAdd = Utils.findRequiredViewAsType(source, R.id.tv_trans_add, "field 'tvTransAdd'", TextView.class);
    target.llTarget = Utils.findRequiredViewAsType(source, R.id.ll_target, "field 'llTarget'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_path, "method 'onViewClicked'");
    view7f0b05c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'onViewClicked'");
    view7f0b05d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling the field lets the rest of unbind clear the
    // activity's views while the binding already counts as released.
    SwitchRouteBaiduActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.llTool = null;
    target.tvTransName = null;
    target.tvTransAdd = null;
    target.llTarget = null;

    view7f0b05c0.setOnClickListener(null);
    view7f0b05c0 = null;
    view7f0b05d4.setOnClickListener(null);
    view7f0b05d4 = null;
  }
}
