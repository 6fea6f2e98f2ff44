// Stand-in for AMap 3D map's UiSettings (the served map needs Android-only native libraries and a renderer): where logo and zoom buttons would sit.
package com.amap.api.maps;

public class UiSettings {

    private int logoPosition, logoLeftMargin, logoBottomMargin, zoomPosition;

    public void setLogoPosition(int position) {
        logoPosition = position;
    }

    public void setLogoLeftMargin(int margin) {
        logoLeftMargin = margin;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }

    public void setZoomPosition(int position) {
        zoomPosition = position;
    }
}
