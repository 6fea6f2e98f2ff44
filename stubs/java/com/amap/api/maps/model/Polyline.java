// Stand-in for AMap 3D map's Polyline (the served map needs Android-only native libraries and a renderer).
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {

    private final List<Object> overlays;
    private final PolylineOptions options;

    public Polyline(List<Object> overlays, PolylineOptions options) {
        this.overlays = overlays;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public void remove() {
        overlays.remove(this);
    }
}
