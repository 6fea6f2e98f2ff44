// Stand-in for Baidu map SDK's OverlayOptions (SDK not served; its map engine is native): what addOverlay takes.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay newOverlay();
}
