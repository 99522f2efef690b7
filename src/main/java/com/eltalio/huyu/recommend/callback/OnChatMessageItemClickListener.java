/*
 * Callback reporting a click on a chat message, passing its type code, Rong IM Message and list
 * position.
 */
package com.eltalio.huyu.recommend.callback;

import io.rong.imlib.model.Message;

public interface OnChatMessageItemClickListener {

    void onMessageItemClick(int type,Message message, int position);
}
