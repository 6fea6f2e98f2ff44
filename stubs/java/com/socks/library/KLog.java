// Stand-in for KLog (not served by any registry), written from the app's calls.
package com.socks.library;

import android.util.Log;

import java.util.Arrays;

/** Static logging over android.util.Log; the default tag names the calling class and line. */
public final class KLog {
    private static boolean sShow = true;
    private static String sTag = "KLog";

    private KLog() {
    }

    public static void init(boolean isShowLog, String tag) {
        sShow = isShowLog;
        sTag = tag;
    }

    public static void d() {
        log(Log.DEBUG, null, "execute");
    }

    public static void d(Object msg) {
        log(Log.DEBUG, null, msg);
    }

    public static void d(String tag, Object... objects) {
        log(Log.DEBUG, tag, join(objects));
    }

    public static void e() {
        log(Log.ERROR, null, "execute");
    }

    public static void e(Object msg) {
        log(Log.ERROR, null, msg);
    }

    public static void e(String tag, Object... objects) {
        log(Log.ERROR, tag, join(objects));
    }

    /**
     * In this stub the text is logged as given; KLog itself pretty-prints the JSON with
     * indentation before logging it.
     */
    public static void json(String json) {
        log(Log.DEBUG, null, json);
    }

    private static String join(Object[] objects) {
        return objects.length == 1 ? String.valueOf(objects[0]) : Arrays.toString(objects);
    }

    private static void log(int priority, String tag, Object msg) {
        if (!sShow) {
            return;
        }
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String where = caller.getClassName().substring(caller.getClassName().lastIndexOf('.') + 1)
                + "." + caller.getMethodName() + ":" + caller.getLineNumber();
        String text = msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg);
        Log.println(priority, tag != null ? tag : sTag, "[" + where + "] " + text);
    }
}
