// Stand-in for Baidu navi SDK's route plan manager (SDK not served; its navigation engine is native).
package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import java.util.List;

public interface IBNRoutePlanManager {

    /** Route planning messages: start, success, failure, and "enter navigation". */
    int MSG_NAVI_ROUTE_PLAN_START = 1000, MSG_NAVI_ROUTE_PLAN_SUCCESS = 1002, MSG_NAVI_ROUTE_PLAN_FAILED = 1003,
            MSG_NAVI_ROUTE_PLAN_TO_NAVI = 8000;

    void routePlanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler);
}
