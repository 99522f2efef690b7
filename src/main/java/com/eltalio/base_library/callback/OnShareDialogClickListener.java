/*
 * Callback reporting which share option was tapped, as an int click type.
 */
package com.eltalio.base_library.callback;

public interface OnShareDialogClickListener {

    void onClickShare(int clickType);
}
