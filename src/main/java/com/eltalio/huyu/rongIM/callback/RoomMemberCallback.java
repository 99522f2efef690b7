/*
 * Single-method listener that an implementer supplies to react to a connect click.
 */
package com.eltalio.huyu.rongIM.callback;

public interface RoomMemberCallback {

    void onClickConnect();
}
