package com.eltalio.huyu.publicRoom.model;

/**
 * Chat rules of the public room: seconds a user must wait between messages (chatTime), the level
 * needed to chat, and the rule texts shown for chatting and for seizing the headline.
 */
public class HuYuPublicRoomChatRestrict {
    private int chatTime;
    private int level;
    private String rule;
    private String headlinesRule;

    public int getChatTime() {
        return chatTime;
    }

    public int getLevel() {
        return level;
    }

    public String getRule() {
        return rule;
    }

    public String getHeadlinesRule() {
        return headlinesRule;
    }
}
