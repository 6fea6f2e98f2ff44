// Stand-in for Baidu location SDK's BDAbstractLocationListener (SDK not served; its engine is native).
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
