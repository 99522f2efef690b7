// Stand-in for RongCloud push: what a push notification carries (conversation target, title, text).
package io.rong.push.notification;

import android.os.Bundle;

/**
 * Reads only target id, title and text from the extras; RongCloud's class also gives the
 * conversation type and sender.
 */
public class PushNotificationMessage {
    private final String targetId;
    private final String pushTitle;
    private final String pushContent;

    public PushNotificationMessage(Bundle extras) {
        targetId = extras.getString("targetId");
        pushTitle = extras.getString("pushTitle");
        pushContent = extras.getString("pushContent");
    }

    public String getTargetId() {
        return targetId;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }
}
