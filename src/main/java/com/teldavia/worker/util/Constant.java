/*
 * Extends EaseConstant with string keys for passing work order data, account state signals,
 * broadcast actions and fixed chat list item ids, so callers reach both sets of keys through this
 * one class.
 */
package com.teldavia.worker.util;

public class Constant extends EaseConstant {

    /**
     * 表示一个要重发工单
     */
    public final static String WORK_ORDER_REISSUE = "work_order_reissue";
    /** 工单ID**/
    public final static String WORK_ORDER_ID = "work_order_id";
    /**工单标题**/
    public final static String WORK_ORDER_TITLE = "work_order_title";
    /**工单状态ID**/
    public final static String WORK_ORDER_STATEID = "work_order_stateid";
    /**工单类型ID**/
    public final static String WORK_ORDER_TYPEID = "work_order_typeid";
    /**工单库存信息**/
    public final static String WORK_ORDER_INVENTORY = "work_order_inventory";

    // 帐号在别处登录
    public static final String ACCOUNT_CONFLICT = "conflict";
    // 帐号被移除
    public static final String ACCOUNT_REMOVED = "account_removed";
    // 帐号被封禁
    public static final String ACCOUNT_FORBIDDEN = "user_forbidden";
    // group changed
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
    /**
     * Paired with ACTION_GROUP_CHANAGED; the value string, not the constant name, is what sender
     * and receiver must match.
     */
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
    public static final String CHAT_ROBOT = "item_robots";

    /**
     * Fixed id strings for special list items; each value is distinct, so an item can be matched
     * with equals.
     */
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROOM = "item_chatroom";

}
