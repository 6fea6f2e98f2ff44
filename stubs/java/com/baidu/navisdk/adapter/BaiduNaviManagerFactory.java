// Stand-in for Baidu navi SDK's BaiduNaviManagerFactory (SDK not served; its navigation engine is native): no routing engine, a plan is the straight way.
package com.baidu.navisdk.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;

import java.util.List;

public class BaiduNaviManagerFactory {

    private static final IBaiduNaviManager NAVI = new IBaiduNaviManager() {
        @Override
        public void init(Context context, String sdcardRootPath, String appFolderName, INaviInitListener listener) {
            // Nothing to load: init succeeds at once, so speech set-up chained to it runs.
            listener.initStart();
            listener.initSuccess();
        }
    };

    private static final IBNTTSManager TTS = new IBNTTSManager() {
        @Override
        public void initTTS(BNTTsInitConfig config) {
        }
    };

    private static final IBNCruiserManager CRUISER = new IBNCruiserManager() {
        @Override
        public boolean isCruiserStarted() {
            return false;
        }

        @Override
        public void stopCruise() {
        }
    };

    private static final IBNRoutePlanManager ROUTE_PLAN = new IBNRoutePlanManager() {
        @Override
        public void routePlanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler) {
            // A straight way between a start and an end, as the map search stand-in answers; fewer points fail.
            handler.obtainMessage(MSG_NAVI_ROUTE_PLAN_START).sendToTarget();
            if (nodes == null || nodes.size() < 2) {
                handler.obtainMessage(MSG_NAVI_ROUTE_PLAN_FAILED).sendToTarget();
                return;
            }
            handler.obtainMessage(MSG_NAVI_ROUTE_PLAN_SUCCESS).sendToTarget();
            handler.obtainMessage(MSG_NAVI_ROUTE_PLAN_TO_NAVI).sendToTarget();
        }
    };

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI;
    }

    public static IBNTTSManager getTTSManager() {
        return TTS;
    }

    public static IBNCruiserManager getCruiserManager() {
        return CRUISER;
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN;
    }
}
