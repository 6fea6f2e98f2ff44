/*
 * Binds the map view of TourLocationBaiduActivity into the activity's mMapView field and clears it
 * again on unbind. The one-argument constructor searches the window's decor view, and a second
 * unbind throws.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.teldavia.worker.R;

public class TourLocationBaiduActivity_ViewBinding implements Unbinder {
  private TourLocationBaiduActivity target;

  public TourLocationBaiduActivity_ViewBinding(TourLocationBaiduActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TourLocationBaiduActivity_ViewBinding(TourLocationBaiduActivity target, View source) {
    this.target = target;

    // Throws if R.id.mapView is missing from the layout or is not a Baidu MapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    TourLocationBaiduActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
