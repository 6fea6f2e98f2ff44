// Stand-in for Baidu navi SDK's cruiser manager (SDK not served; its navigation engine is native).
package com.baidu.navisdk.adapter;

public interface IBNCruiserManager {

    boolean isCruiserStarted();

    void stopCruise();
}
