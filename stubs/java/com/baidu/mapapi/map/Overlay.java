// Stand-in for Baidu map SDK's Overlay (SDK not served; its map engine is native): a thing drawn on the map.
package com.baidu.mapapi.map;

public class Overlay {
}
