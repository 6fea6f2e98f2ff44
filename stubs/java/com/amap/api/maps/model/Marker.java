// Stand-in for AMap 3D map's Marker (the served map needs Android-only native libraries and a renderer).
package com.amap.api.maps.model;

import java.util.List;

public class Marker {

    private final List<Object> overlays;
    private MarkerOptions options;
    private boolean infoWindowShown;

    public Marker(List<Object> overlays, MarkerOptions options) {
        this.overlays = overlays;
        this.options = options;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setMarkerOptions(MarkerOptions options) {
        this.options = options;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        overlays.remove(this);
    }
}
