// Stand-in for Baidu map SDK's Marker (SDK not served; its map engine is native).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

    final LatLng position;

    Marker(LatLng position) {
        this.position = position;
    }
}
