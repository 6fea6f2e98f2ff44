// Stand-in for AMap 3D map's CameraPosition (the served map needs Android-only native libraries and a renderer).
package com.amap.api.maps.model;

public class CameraPosition {

    public final LatLng target;
    public final float zoom, tilt, bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
