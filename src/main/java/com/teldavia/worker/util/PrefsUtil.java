/*
 * Provides typed put, get, delete and clear over one private SharedPreferences file named by
 * FILE_NAME. Every write uses apply, so the change is visible to later reads in this process at
 * once and is saved to disk asynchronously.
 */
package com.teldavia.worker.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具类
 */
public class PrefsUtil {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences prefs(Context context) {
        // Looked up on each call; the platform caches the instance per file name, so repeated
        // calls return the same preferences.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void put(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void put(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * Reading a key that was stored with another type, such as a boolean read as a String, throws
     * ClassCastException.
     */
    public static String get(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static boolean get(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static int get(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void delete(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        // Removes every key in this file, including keys written outside this class.
        prefs(context).edit().clear().apply();
    }
}
