// Stand-in for Getui push SDK's GTNotificationMessage (SDK not served; its push engine is native): a shown notification.
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTNotificationMessage implements Serializable {

    private final String messageId;
    private final String title;

    public GTNotificationMessage(String messageId, String title) {
        this.messageId = messageId;
        this.title = title;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }
}
