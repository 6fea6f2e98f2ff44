// Stand-in for AMap 3D map's MyLocationStyle (the served map needs Android-only native libraries and a renderer).
package com.amap.api.maps.model;

public class MyLocationStyle {

    private int type;
    private long interval = 2000;

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public MyLocationStyle interval(long millis) {
        interval = millis;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
