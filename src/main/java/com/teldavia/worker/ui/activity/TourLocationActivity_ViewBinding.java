package com.teldavia.worker.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.teldavia.worker.R;

public class TourLocationActivity_ViewBinding implements Unbinder {
  private TourLocationActivity target;

  public TourLocationActivity_ViewBinding(TourLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TourLocationActivity_ViewBinding(TourLocationActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    TourLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
