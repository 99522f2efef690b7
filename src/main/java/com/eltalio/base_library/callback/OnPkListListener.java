/*
 * Dialog callbacks for close and web taps, plus accept-or-cancel with a status code and an item
 * position.
 */
package com.eltalio.base_library.callback;

import android.app.Dialog;

public interface OnPkListListener {

    void onCloseClick(Dialog dialog);

    void onWebClick(Dialog dialog);

    void onAcceptOrCancel(int status,int position);
}
