/*
 * Uses the same code-to-label lookup as TicketResource, but codes 3 to 6 carry the new workflow's
 * labels; unlisted codes give null.
 */
package com.teldavia.worker.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 新工单状态,与工单流程的六步一致
 */
public class TicketResourceNew {
    public static final Map<Integer, String> statusText = new HashMap<Integer, String>() {{
        put(1, "新工单");
        put(2, "已接单");
        put(3, "已工勘");
        put(4, "已签到");
        put(5, "已试验");
        put(6, "已完成");
    }};
}
