/*
 * Static helpers for formatting and parsing dates with a Chinese-locale SimpleDateFormat, checking
 * mobile numbers, turning null text into empty text, reading the device's ANDROID_ID and resolving
 * resource colors. Every date helper ends in formatDate or stringToDate, and both build a fresh
 * formatter on each call, so no formatter state is shared between callers or threads.
 */
package com.teldavia.worker.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.teldavia.worker.App;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 日期、字符串等常用转换
 */
public class DataTools {

    /**
     * 设备唯一标识
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // Reads the secure-settings ANDROID_ID through the given context's content resolver; the
        // lint suppression only silences the hardware-identifier warning.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String formatDate(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatData(String pattern, long time) {
        // Wraps the epoch milliseconds in a Date and delegates, so the pattern rules of formatDate
        // apply unchanged.
        return formatDate(pattern, new Date(time));
    }

    public static Date stringToDate(String pattern, String date) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            // A string the pattern can't parse yields the current time instead of an exception.
            return new Date();
        }
    }

    /**
     * 手机号校验
     */
    public static boolean isMobileNO(String mobile) {
        // Matches exactly eleven digits that start with 1 and have 3 to 9 as the second digit:
        // 13812345678 passes and 12812345678 fails. A null argument returns false.
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getTimeAll() {
        return formatDate("yyyy-MM-dd HH:mm:ss", new Date());
    }

    public static String getTimeAllByMs(Long time) {
        // The boxed parameter is unboxed here, so a null time throws NullPointerException.
        return formatDate("yyyy-MM-dd HH:mm:ss", new Date(time));
    }

    /**
     * 毫秒转 yyyy-MM-dd
     */
    public static String getDayTime(long time) {
        return formatDate("yyyy-MM-dd", new Date(time));
    }

    /**
     * 流程时间: 毫秒数转 yyyy-MM-dd HH:mm
     */
    public static String getProcessTime(String time) {
        // Only all-digit strings are read as milliseconds; anything else, such as an already
        // formatted date or an empty string, is returned as it is, and null becomes an empty
        // string. A digit string too long for a long still throws from parseLong.
        if (time == null || !time.matches("\\d+")) {
            return time == null ? "" : time;
        }
        return formatDate("yyyy-MM-dd HH:mm", new Date(Long.parseLong(time)));
    }

    /**
     * EXIF时间(yyyy:MM:dd HH:mm:ss)转毫秒字符串
     */
    public static String data2Long(String date) {
        if (date == null) {
            return "";
        }
        // Parses the colon-separated EXIF date and returns its epoch milliseconds as text. If
        // parsing fails, stringToDate falls back to the current time.
        return String.valueOf(stringToDate("yyyy:MM:dd HH:mm:ss", date).getTime());
    }

    public static String getTextViewString(String text) {
        return text == null ? "" : text;
    }

    public static int getColor(int colorId) {
        // Resolves the color through the application instance from App, so callers need no context
        // of their own.
        return ContextCompat.getColor(App.getInstance(), colorId);
    }
}
