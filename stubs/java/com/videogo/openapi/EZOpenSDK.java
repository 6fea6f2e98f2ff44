// Stand-in for EZVIZ open SDK's EZOpenSDK (SDK not served; its player is native): hands out players that play nothing.
package com.videogo.openapi;

import android.app.Application;

import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EZOpenSDK {

    private static EZOpenSDK instance;
    private String accessToken;

    public static void showSDKLog(boolean show) {
    }

    public static void enableP2P(boolean enable) {
    }

    public static boolean initLib(Application application, String appKey, String apiUrl) {
        getInstance();
        return true;
    }

    public static synchronized EZOpenSDK getInstance() {
        if (instance == null) instance = new EZOpenSDK();
        return instance;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }

    public void releasePlayer(EZPlayer player) {
        if (player != null) player.release();
    }

    /**
     * The device records all day: one file per hour from start until end or now, whichever comes first.
     */
    public List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo, Calendar start, Calendar end) {
        List<EZDeviceRecordFile> files = new ArrayList<>();
        long last = Math.min(end.getTimeInMillis(), System.currentTimeMillis());
        Calendar from = (Calendar) start.clone();
        while (from.getTimeInMillis() < last) {
            EZDeviceRecordFile file = new EZDeviceRecordFile();
            file.setStartTime((Calendar) from.clone());
            from.add(Calendar.HOUR_OF_DAY, 1);
            Calendar to = (Calendar) from.clone();
            to.setTimeInMillis(Math.min(to.getTimeInMillis(), last));
            file.setStopTime(to);
            files.add(file);
        }
        return files;
    }
}
