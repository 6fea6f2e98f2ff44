/*
 * ButterKnife binder that binds the Baidu map view. With no clicks to detach, unbind only nulls
 * that field, and it may run only once.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.baidu.mapapi.map.MapView;
import com.teldavia.worker.R;

public class GPSBaiduGuideActivity_ViewBinding implements Unbinder {
  private GPSBaiduGuideActivity target;

  @UiThread
  public GPSBaiduGuideActivity_ViewBinding(GPSBaiduGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GPSBaiduGuideActivity_ViewBinding(GPSBaiduGuideActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GPSBaiduGuideActivity target = this.target;
    // The target is cleared before its field, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
