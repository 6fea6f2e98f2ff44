// Stand-in for AMap 3D map's LatLng (the served map needs Android-only native libraries and a renderer).
package com.amap.api.maps.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
