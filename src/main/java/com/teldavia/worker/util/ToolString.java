/*
 * Reads a TextView's text as a String and treats null or whitespace-only strings as empty.
 */
package com.teldavia.worker.util;

import android.widget.TextView;

/**
 * 字符串工具类
 */
public class ToolString {

    public static String getText(TextView view) {
        return view.getText().toString();
    }

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
