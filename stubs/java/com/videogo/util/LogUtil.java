// Stand-in for EZVIZ open SDK's LogUtil (SDK not served; its player is native).
package com.videogo.util;

import android.util.Log;

public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
