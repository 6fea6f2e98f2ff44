/*
 * Holds the fixed alert codes and maps each to its display label: handling result, operation
 * stage, alert type and sort priority. Labels are read with get on the static maps, so a code
 * without an entry yields null.
 */
package com.teldavia.worker.util;

import java.util.HashMap;
import java.util.Map;

public class AlertResource{
    // + 0 无 1 误报 2 解决 3 未解决
    public static final int HANDLE_FALSE_NONE = 0;
    public static final int HANDLE_FALSE_ALARM = 1;
    public static final int HANDLE_SOLVED = 2;
    public static final int HANDLE_UNSOLVED = 3;
    /**
     * Only codes 1 to 3 are entered, so HANDLE_FALSE_NONE (0) has no label and handleName.get(0)
     * returns null.
     */
    public static final Map<Integer,String> handleName = new HashMap<Integer, String>(){{
        put(HANDLE_FALSE_ALARM,"误报");
        put(HANDLE_SOLVED,"已解决");
        put(HANDLE_UNSOLVED,"未解决");
    }};

    //+ 1 新告警 2 上报 3 处理 4 完成
    public static final int OPERATION_NEW_ALERT = 1;
    public static final int OPERATION_REPORTED = 2;
    public static final int OPERATION_PROCESSED = 3;
    public static final int OPERATION_DONE = 4;

    /**
     * Each map uses double-brace initialization, an anonymous HashMap subclass filled once at
     * class load, and any caller can still modify it.
     */
    public static final Map<Integer,String> operationText = new HashMap<Integer, String>(){{
        put(OPERATION_NEW_ALERT,"新告警");
        put(OPERATION_REPORTED,"已上报");
        put(OPERATION_PROCESSED,"已处理");
        put(OPERATION_DONE,"已完成");
    }};
    // 事件类型  1 电流越限 2 电压越限 3 变压器温度异常 4 环境指数异常 5 开关变位 6 信号屏异常
    public static final String ALERT_TYPE_CURRENT = "1";
    public static final String ALERT_TYPE_VOLTAGE = "2";
    public static final String ALERT_TYPE_TEMPERATURE = "3";
    public static final String ALERT_TYPE_ENVIRONMENT = "4";
    public static final String ALERT_TYPE_SWITCH = "5";
    public static final String ALERT_TYPE_SIGNAL_SCREEN = "6";
    public static final Map<String,String> alertTypeText = new HashMap<String, String>(){{
        put(ALERT_TYPE_CURRENT,"电流越限");
        put(ALERT_TYPE_VOLTAGE,"电压越限");
        put(ALERT_TYPE_TEMPERATURE,"变压器温度异常");
        put(ALERT_TYPE_ENVIRONMENT,"环境指数异常");
        put(ALERT_TYPE_SWITCH,"开关变位");
        put(ALERT_TYPE_SIGNAL_SCREEN,"信号屏异常");
    }};

    /**
     * These int codes key the two handleLevel entries, time first and level first, and are
     * separate from the String alert type codes above.
     */
    public static final int ALERT_TYPE_TIME = 1;
    public static final int ALERT_TYPE_LEVEL = 2;

    public static final Map<Integer,String> handleLevel = new HashMap<Integer, String>(){{
        put(ALERT_TYPE_TIME,"时间优先");
        put(ALERT_TYPE_LEVEL,"等级优先");
    }};
}
