package com.eltalio.huyu.main.model;

/**
 * Answer of getChatOff (whether private chat is switched off); no screen reads its fields yet.
 */
public class HuYuChatOffInfo {
}
