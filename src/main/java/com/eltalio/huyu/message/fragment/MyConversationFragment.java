package com.eltalio.huyu.message.fragment;

import io.rong.imkit.conversation.ConversationFragment;

/**
 * The message list and input of one private chat; the conversation comes from the hosting
 * ConversationActivity's intent (targetId).
 */
public class MyConversationFragment extends ConversationFragment {
}
