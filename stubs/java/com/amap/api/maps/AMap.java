// Stand-in for AMap 3D map's AMap (the served map needs Android-only native libraries and a renderer): keeps overlays and camera, reports Android's last known location.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps markers, lines and camera in memory without drawing, and feeds the my-location listener
 * with Android's newest last known fix, at most once a second, instead of AMap's own positioning.
 */
public class AMap {

    private final Context context;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> overlays = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition cameraPosition;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private OnMyLocationChangeListener myLocationListener;
    private OnMapClickListener mapClickListener;
    /**
     * Stored but never called in this stub, unlike AMap, which calls it when a marker is tapped.
     */
    private OnMarkerClickListener markerClickListener;
    private boolean myLocationEnabled, resumed = true;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            Location best = null;
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            try {
                if (lm != null) for (String provider : lm.getAllProviders()) {
                    Location l = lm.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
                }
            } catch (SecurityException e) {
                best = null;
            }
            if (best != null && myLocationListener != null) myLocationListener.onMyLocationChange(best);
            handler.postDelayed(this, Math.max(1000, myLocationStyle.getInterval()));
        }
    };

    AMap(Context context) {
        this.context = context;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(overlays, options);
        overlays.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(overlays, options);
        overlays.add(line);
        return line;
    }

    public void moveCamera(CameraUpdate update) {
        // Bounds are ignored and a negative zoom keeps the current one, so unlike AMap the camera
        // is not zoomed to fit the bounds.
        float zoom = update.position.zoom < 0 && cameraPosition != null ? cameraPosition.zoom : update.position.zoom;
        cameraPosition = new CameraPosition(update.position.target, zoom, update.position.tilt, update.position.bearing);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /** While enabled (and the map view resumed) the last known location is reported at the style's interval. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        restartLocating();
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
        restartLocating();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** A tap on the map view lands at the camera target (no projection without a renderer). */
    void click() {
        if (mapClickListener != null && cameraPosition != null) mapClickListener.onMapClick(cameraPosition.target);
    }

    void setResumed(boolean resumed) {
        this.resumed = resumed;
        restartLocating();
    }

    private void restartLocating() {
        handler.removeCallbacks(locate);
        if (myLocationEnabled && resumed && myLocationListener != null) handler.post(locate);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }
}
