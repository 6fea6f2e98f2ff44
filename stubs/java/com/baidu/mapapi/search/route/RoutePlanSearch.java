// Stand-in for Baidu map SDK's RoutePlanSearch (SDK not served; its search engine is remote and native): answers a straight line.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RoutePlanSearch {

    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread with one line of one step from start to end; no line when an end is missing. */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final List<DrivingRouteLine> lines = new ArrayList<>();
        if (option.from != null && option.to != null && option.from.location != null && option.to.location != null) {
            List<LatLng> points = Arrays.asList(option.from.location, option.to.location);
            lines.add(new DrivingRouteLine(Collections.singletonList(new DrivingRouteLine.DrivingStep(points))));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetDrivingRouteResult(new DrivingRouteResult(lines));
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
