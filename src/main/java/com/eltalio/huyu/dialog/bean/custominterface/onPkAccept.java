/*
 * Single-method callback that hands a listener a room id and a target room id.
 */
package com.eltalio.huyu.dialog.bean.custominterface;

public interface onPkAccept {

    void onPKAccept(int roomId, int targetRoomId);

}
