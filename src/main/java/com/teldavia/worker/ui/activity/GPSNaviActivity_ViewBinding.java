/*
 * ButterKnife binder for the navigation screen. It binds the AMap view and the distance text.
 * unbind clears both and may run only once.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.amap.api.maps.MapView;
import com.teldavia.worker.R;

public class GPSNaviActivity_ViewBinding implements Unbinder {
  private GPSNaviActivity target;

  @UiThread
  public GPSNaviActivity_ViewBinding(GPSNaviActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GPSNaviActivity_ViewBinding(GPSNaviActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GPSNaviActivity target = this.target;
    // target is nulled first, so a repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.tvDistance = null;
  }
}
