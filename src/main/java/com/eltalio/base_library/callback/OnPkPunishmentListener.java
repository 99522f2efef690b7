/*
 * Close callback that identifies the punishment entry by its long id.
 */
package com.eltalio.base_library.callback;

public interface OnPkPunishmentListener {

    void onCloseClick(long punishmentId);
}
