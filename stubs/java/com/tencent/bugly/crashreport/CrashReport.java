// Stand-in for Tencent Bugly's CrashReport (the served SDK loads a native library and uploads to its maker's servers,
// which can't be had here): crash reports stay with the platform's own handling.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
