/*
 * Maps repair-ticket status codes 1 to 6 to their display labels; any other code looks up null.
 */
package com.teldavia.worker.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 报修工单状态
 */
public class TicketResource {
    // 1 新工单 2 已接单 3 已到达 4 处理中 5 已完毕 6 已关闭
    public static final Map<Integer, String> statusText = new HashMap<Integer, String>() {{
        put(1, "新工单");
        put(2, "已接单");
        put(3, "已到达");
        put(4, "处理中");
        put(5, "已完毕");
        put(6, "已关闭");
    }};
}
