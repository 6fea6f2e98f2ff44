// Stand-in for Baidu map SDK's Overlay (SDK not served; its map engine is native): a thing drawn on the map.
package com.baidu.mapapi.map;

public class Overlay {

    BaiduMap map;

    /** Takes this overlay off the map it was added to. */
    public void remove() {
        if (map != null) {
            map.getOverlays().remove(this);
            map = null;
        }
    }
}
