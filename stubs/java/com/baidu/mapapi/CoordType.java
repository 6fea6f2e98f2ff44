// Stand-in for Baidu map SDK's CoordType (SDK not served; its map engine is native).
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
