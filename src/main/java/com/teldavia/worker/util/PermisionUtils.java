/*
 * Checks whether a runtime permission is granted for a given context, returning true only for
 * PERMISSION_GRANTED and false otherwise.
 */
package com.teldavia.worker.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermisionUtils {
    public static boolean Permision(Context context, Activity activity, String permission){
        int permissionCheck = ContextCompat.checkSelfPermission(context, permission);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED){
            return true;
        }else {
            return false;
        }
    }
    /**
     * Runs the same check as Permision but needs no Activity, for callers that only hold a
     * Context.
     */
    public static boolean PermisionWithoutActivity(Context context, String permission){
        int permissionCheck = ContextCompat.checkSelfPermission(context, permission);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED){
            return true;
        }else {
            return false;
        }
    }
}
