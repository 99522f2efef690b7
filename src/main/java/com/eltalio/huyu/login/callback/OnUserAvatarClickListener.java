package com.eltalio.huyu.login.callback;

/**
 * A tap on one of the offered avatars.
 */
public interface OnUserAvatarClickListener {
    void onAvatarClick(boolean onChecked, boolean isChecked, String url);
}
