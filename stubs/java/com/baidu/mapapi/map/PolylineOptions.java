// Stand-in for Baidu map SDK's PolylineOptions (SDK not served; its map engine is native).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class PolylineOptions extends OverlayOptions {

    private List<LatLng> points;
    private int width = 5, color = 0xff000000;
    private BitmapDescriptor texture;

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions customTexture(BitmapDescriptor texture) {
        this.texture = texture;
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    @Override
    Overlay newOverlay() {
        if (points == null || points.size() < 2) throw new IllegalArgumentException("points count can not less than 2");
        // The texture is dropped here, whereas the Baidu SDK draws the line with it.
        return new Polyline(points, color, width);
    }
}
