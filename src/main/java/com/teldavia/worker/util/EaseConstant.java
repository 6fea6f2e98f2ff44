/*
 * Shared keys and codes for the chat layer: message attribute names, intent extra names, the chat
 * type codes single 1, group 2 and chat room 3 sent under EXTRA_CHAT_TYPE, and extras for order
 * code, title and weight.
 */
package com.teldavia.worker.util;

/**
 * constant class
 *
 */
public class EaseConstant {
    /**
     * Attribute names stored on chat messages; the reading side must use the same strings, so
     * changing a value breaks the match with messages that carry the old key.
     */
    public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
    public static final String MESSAGE_ATTR_AT_MSG = "em_at_list";
    public static final String MESSAGE_ATTR_VALUE_AT_MSG_ALL = "ALL";
    public static final String EXTRA_USER_ID = "userId";

    /**
     * 聊天类型
     **/
    public final static String EXTRA_CHAT_TYPE = "chatType";
    /**
     * 表示一般聊天
     */
    public static final int CHATTYPE_SINGLE = 1;
    /**
     * 表示群聊
     */
    public static final int CHATTYPE_GROUP = 2;
    /**
     * 表示聊天室
     */
    public static final int CHATTYPE_CHATROOM = 3;
    /**
     * 表示订单编号
     */
    public static final String ORDER_CODE = "orderCode";
    /**
     * 表示订单标题
     */
    public static final String ORDER_TITLE = "orderTitle";

    /**
     * 权重
     */
    public static final String ORDER_POWER = "orderPower";
}
