/*
 * Shows a short toast through the application instance, so it works without an activity; the
 * lazily created singleton holds no state.
 */
package com.teldavia.worker.util;

import android.widget.Toast;

import com.teldavia.worker.App;

/**
 * Toast工具类
 */
public class ToastUtil {
    private static ToastUtil instance;

    public static ToastUtil getInstance() {
        if (instance == null) {
            instance = new ToastUtil();
        }
        return instance;
    }

    public void showToast(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
