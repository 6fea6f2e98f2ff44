// Stand-in for Hyphenate's EMChatManager (its chat engine needs a native library Robolectric can't load).
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMChatManager {

    private final Map<String, EMConversation> conversations = new HashMap<>();

    EMChatManager() {
    }

    /** The conversation with that id, made when createIfNotExists is set; else null when unknown. */
    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation c = conversations.get(id);
        if (c == null && createIfNotExists) {
            c = new EMConversation(id, type);
            conversations.put(id, c);
        }
        return c;
    }
}
