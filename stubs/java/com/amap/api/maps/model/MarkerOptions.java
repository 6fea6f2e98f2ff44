// Stand-in for AMap 3D map's MarkerOptions (the served map needs Android-only native libraries and a renderer).
package com.amap.api.maps.model;

/**
 * Only holds values; this stub draws nothing from them, unlike AMap's rendered marker.
 */
public class MarkerOptions {

    private LatLng position;
    private String title, snippet;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
