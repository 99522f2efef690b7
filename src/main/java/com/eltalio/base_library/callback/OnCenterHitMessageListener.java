/*
 * Callback pair that lets a dialog's owner handle its positive or negative button and receive the
 * Dialog.
 */
package com.eltalio.base_library.callback;

import android.app.Dialog;

public interface OnCenterHitMessageListener {

    void onPositiveClick(Dialog dialog);

    void onNegativeClick(Dialog dialog);
}
