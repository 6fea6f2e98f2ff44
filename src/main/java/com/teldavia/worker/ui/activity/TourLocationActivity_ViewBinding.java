/*
 * Fills TourLocationActivity's mMapView from the layout when built and nulls it on unbind. The
 * lookup fails with an exception naming the field if R.id.mapView is absent or is not a MapView.
 * The one-argument form uses the window's decor view as its root.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.amap.api.maps.MapView;
import com.teldavia.worker.R;

public class TourLocationActivity_ViewBinding implements Unbinder {
  private TourLocationActivity target;

  @UiThread
  public TourLocationActivity_ViewBinding(TourLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourLocationActivity_ViewBinding(final TourLocationActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourLocationActivity target = this.target;
    // Because the first unbind sets target to null, calling it again throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mMapView = null;
  }
}
