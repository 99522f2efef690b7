/*
 * Callback for rows in a user list: avatar taps and the follow-state button.
 */
package com.eltalio.huyu.mine.callback;

public interface OnAttentionOrFansClickListener {
    void onItemHeaderPhotoClick(int userId);

    void onItemAttentionOrFanClick(int position, int relation, int userId);
}
