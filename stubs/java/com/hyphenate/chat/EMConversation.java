// Stand-in for Hyphenate's EMConversation (its chat engine needs a native library Robolectric can't load): a conversation with no messages.
package com.hyphenate.chat;

public class EMConversation {

    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    private final String id;
    private final EMConversationType type;

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    /** No chat engine runs here, so nothing is ever unread. */
    public int getUnreadMsgCount() {
        return 0;
    }
}
