/*
 * Callback carrying a row position and target user id for block-list removal.
 */
package com.eltalio.huyu.mine.callback;

public interface OnBlackListItemClickListener {
    void onRemoveBlackList(int position, int toUserId);
}
