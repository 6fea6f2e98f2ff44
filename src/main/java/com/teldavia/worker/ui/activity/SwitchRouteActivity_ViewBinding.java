/*
 * Connects SwitchRouteActivity's layout to its fields and sends taps on tv_path and tv_navigation
 * to its onViewClicked through debouncing listeners. The one-argument constructor searches the
 * activity window's decor view, while the two-argument one searches any given root. Both assign
 * the map view, the two tappable text views, the two layouts and the two transit text views.
 * unbind reverses this, and the target reference doubles as the bound flag, so a second call
 * throws.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.teldavia.worker.R;

public class SwitchRouteActivity_ViewBinding implements Unbinder {
  private SwitchRouteActivity target;

  /**
   * The two clickable views are kept here as well as on the target, so unbind can still detach
   * their listeners after the target's fields are nulled.
   */
  private View view7f0b05c0;

  private View view7f0b05d4;

  public SwitchRouteActivity_ViewBinding(SwitchRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwitchRouteActivity_ViewBinding(final SwitchRouteActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    // Each required lookup throws when the id is absent from source, so a layout without these
    // views fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_path, "field 'tvPath' and method 'onViewClicked'");
    target.tvPath = Utils.castView(view, R.id.tv_path, "field 'tvPath'", TextView.class);
    view7f0b05c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation' and method 'onViewClicked'");
    target.tvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
    view7f0b05d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.tvTransName = Utils.findRequiredViewAsType(source, R.id.tv_trans_name, "field 'tvTransName'", TextView.class);
    target.tvTransAdd = Utils.findRequiredViewAsType(source, R.id.tv_trans_add, "field 'tvTransAdd'", TextView.class);
    target.llTarget = Utils.findRequiredViewAsType(source, R.id.ll_target, "field 'llTarget'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SwitchRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.tvPath = null;
    target.tvNavigation = null;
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
