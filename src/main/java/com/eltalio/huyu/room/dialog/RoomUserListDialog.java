/*
 * Declares the class RoomUserListDialog, which has no fields, methods or constructors.
 */
package com.eltalio.huyu.room.dialog;

public class RoomUserListDialog {
}
