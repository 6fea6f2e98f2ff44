// Stand-in for Baidu location SDK's LocationClient (SDK not served; its engine is native): reports Android's last known location.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static boolean agreePrivacy;
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** Posts the newest last known Android location (if any) to the listeners on the main thread. */
    public void start() {
        if (!agreePrivacy) return;
        // Each start posts at most one fix and never reads scanSpan, mode or openGps, whereas the
        // Baidu SDK keeps locating every scanSpan milliseconds when that is at least 1000.
        final Location best = lastKnownLocation(context);
        if (best == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                int type = LocationManager.GPS_PROVIDER.equals(best.getProvider())
                        ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
                // Android's coordinates pass through unconverted and are only labelled with the
                // requested coordinate type, whereas the Baidu SDK converts the fix to that type.
                BDLocation loc = new BDLocation(best.getLatitude(), best.getLongitude(), best.getAccuracy(), option.coorType, type);
                for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                    l.onReceiveLocation(loc);
                }
            }
        });
    }

    /** Drops a location that start posted and has not yet delivered. */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    static Location lastKnownLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (lm == null) return null;
        try {
            for (String provider : lm.getAllProviders()) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }
}
