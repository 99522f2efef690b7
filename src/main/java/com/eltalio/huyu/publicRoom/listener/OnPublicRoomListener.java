/*
 * Callback contract the public room presenter uses to push headline, seize-amount, recall, delete
 * and sent-message updates to its host and to reach the host's message list.
 */
package com.eltalio.huyu.publicRoom.listener;

import com.eltalio.huyu.publicRoom.model.HuYuHeadLineInfo;

import io.rong.imlib.model.Message;

import java.util.List;

public interface OnPublicRoomListener {
    void getDiamondNum();

    void onHeadLineInfo(HuYuHeadLineInfo headLineInfo);

    void onSeizeAmount(int seizeAmount);

    void onRecallPublicMessage(int type, Message message);

    void onDeleteMessage(Message message);

    void onSendMessageSuccess(Message message);

    List<Message> getMessageList();
}
