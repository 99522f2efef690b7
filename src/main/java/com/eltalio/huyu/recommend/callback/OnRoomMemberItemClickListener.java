/*
 * Callback reporting a member click with a type code, its position and the MicBean at it.
 */
package com.eltalio.huyu.recommend.callback;

import com.eltalio.huyu.rongIM.model.MicBean;

public interface OnRoomMemberItemClickListener {

    void onMemberItemClick(int type, int position, MicBean roomUserInfo);
}
